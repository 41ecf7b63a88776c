/*
 * Binds the device-detail screen, whose root LinearLayout includes a header, a content and a
 * footer layout, and passes this screen's model and handlers down to those included bindings.
 * setModel and setHandlers store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags under the lock, gives the model to the header
 * and footer and the handlers to the footer, and runs each included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also fan out to all three included
 * bindings.
 */
package sk.ixneto.servicebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root at index 0 and the three included layouts at 1 to 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The includes sit inside slot 0, and the three parallel arrays pair each layout tag with
        // its slot and layout resource: the header lands in bindings[1], the content in
        // bindings[2] and the footer in bindings[3], which is the order the private constructor
        // casts them in.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_device_detail_header", "fragment_device_detail_content", "fragment_device_detail_footer"},
            new int[] {1, 2, 3},
            new int[] {sk.ixneto.servicebook.R.layout.fragment_device_detail_header,
                sk.ixneto.servicebook.R.layout.fragment_device_detail_content,
                sk.ixneto.servicebook.R.layout.fragment_device_detail_footer});
        // No view is looked up by id; every slot is filled from the root or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final sk.ixneto.servicebook.databinding.FragmentDeviceDetailFooterBinding mboundView01;

    public FragmentDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a four-entry array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, matching onFieldChange: id 0 is the content binding and id 1
        // is the header binding.
        super(bindingComponent, root, 2
            , (sk.ixneto.servicebook.databinding.FragmentDeviceDetailContentBinding) bindings[2]
            , (sk.ixneto.servicebook.databinding.FragmentDeviceDetailHeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (sk.ixneto.servicebook.databinding.FragmentDeviceDetailFooterBinding) bindings[3];
        // Each included binding is registered as contained so that this binding can drive it.
        setContainedBinding(this.mboundView01);
        setContainedBinding(this.content);
        setContainedBinding(this.header);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes both the model and the
        // handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and it lies in both masks of executeBindings:
                // 0x10 & 0x14 and 0x10 & 0x18 are both nonzero, so both branches run.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated as well, so all of them rebind from scratch.
        header.invalidateAll();
        content.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first, then each child in turn; any child with pending
            // work makes the whole screen report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 are the ids that setModel and setHandlers pass to notifyPropertyChanged. Any
        // other id returns false, so the caller learns that the variable does not belong to this
        // binding.
        if (2 == variableId) {
            setModel((sk.ixneto.servicebook.client.models.DeviceRecord) variable);
        }
        else if (1 == variableId) {
            setHandlers((sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable sk.ixneto.servicebook.client.models.DeviceRecord Model) {
        // The field is written before the flag is set, so a rebind that sees bit 0x4 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandlers(@Nullable sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers Handlers) {
        // Sets bit 0x8, which only the handler branch of executeBindings tests.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to every included binding so that they observe under
        // the same owner.
        header.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((sk.ixneto.servicebook.databinding.FragmentDeviceDetailContentBinding) object, fieldId);
            case 1 :
                return onChangeHeader((sk.ixneto.servicebook.databinding.FragmentDeviceDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty. Bit 0x1, like bit 0x2 in onChangeHeader, is in
     * neither mask of executeBindings, so it only leads to the included bindings being run again
     * at the end of the pass.
     */
    private boolean onChangeContent(sk.ixneto.servicebook.databinding.FragmentDeviceDetailContentBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(sk.ixneto.servicebook.databinding.FragmentDeviceDetailHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call made during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.ixneto.servicebook.client.models.DeviceRecord Model = mModel;
        sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers Handlers = mHandlers;
        // 0x14 is the model bit 0x4 plus invalidate-all 0x10. The content binding receives no
        // model.
        if ((dirtyFlags & 0x14L) != 0) {
                    // read header.setModel(model)
                    header.setModel(Model);
                    // read mboundView01.setModel(model)
                    mboundView01.setModel(Model);
        }
        // 0x18 is the handlers bit 0x8 plus 0x10. Only the footer takes handlers.
        if ((dirtyFlags & 0x18L) != 0) {
                    // read mboundView01.setHandlers(handlers)
                    mboundView01.setHandlers(Handlers);
        }
        // The children run after their variables are set, so they bind the values pushed just
        // above.
        executeBindingsOn(header);
        executeBindingsOn(content);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): header
        flag 2 (0x4L): model
        flag 3 (0x8L): handlers
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
