/*
 * Binds the technician detail activity layout, whose root holds an included toolbar and an
 * included content layout, and forwards the model and handlers variables to the content binding.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, passes the changed variables to the content binding,
 * and then runs the toolbar and content bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach both included bindings.
 */
package sk.ixneto.servicebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import sk.ixneto.servicebook.R;

public class ActivityTechnicianDetailBindingImpl extends ActivityTechnicianDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, and the two layouts included under it fill slot
        // 1 (toolbar) and slot 2 (content), which are the indexes the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "activity_technician_detail_content"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar,
                R.layout.activity_technician_detail_content});
        // No separate id-to-slot map is used for this layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final sk.ixneto.servicebook.databinding.ToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityTechnicianDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree and returns the root view and both included bindings in the
        // three slots set up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTechnicianDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the content binding, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (sk.ixneto.servicebook.databinding.ActivityTechnicianDetailContentBinding) bindings[2]
            );
        // Both included bindings are registered as contained in this one, so their rebind requests
        // are routed through it.
        setContainedBinding(this.content);
        this.mboundView0 = (sk.ixneto.servicebook.databinding.ToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs only after every view and included binding is assigned, because it touches
        // mboundView0 and content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed: bit 0x8 alone stands for a full refresh
                // and replaces any pending bits, including the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated as well, so a full refresh also redraws the
        // toolbar and content views.
        mboundView0.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either included binding still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type makes the cast throw ClassCastException; an unknown id changes
        // nothing and returns false.
        boolean variableSet = true;
        // 2 is the id of the model variable, 1 the id of the handlers variable
        if (2 == variableId) {
            setModel((sk.ixneto.servicebook.client.models.DeviceRecord) variable);
        }
        else if (1 == variableId) {
            setHandlers((sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable sk.ixneto.servicebook.client.models.DeviceRecord Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; the lock covers only the flag word, not the
            // field write above.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandlers(@Nullable sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x4 marks the handlers as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so both included bindings follow the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the content binding; any other id is ignored.
                return onChangeContent((sk.ixneto.servicebook.databinding.ActivityTechnicianDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(sk.ixneto.servicebook.databinding.ActivityTechnicianDetailContentBinding ContentObj, int fieldId) {
        // 0 stands for a change of all properties
        if (fieldId == 0) {
            // A change of the whole object sets bit 0x1 and returns true so the base class treats
            // the change as relevant; a change to a single property returns false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter called while binding
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.ixneto.servicebook.client.models.DeviceRecord model = mModel;
        sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers handlers = mHandlers;
        // 0xa is the model bit 0x2 or the full refresh bit 0x8. For example, after only setModel
        // the flags are 0x2: 0x2 & 0xa is nonzero, so the model is pushed, while 0x2 & 0xc is
        // zero, so the handlers are not pushed again.
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setModel(model);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setHandlers(handlers);
        }
        // The included layouts are bound after the variables above reach content, so the content
        // views show them in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(content);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
