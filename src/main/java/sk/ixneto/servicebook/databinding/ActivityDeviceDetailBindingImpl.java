/*
 * Binding for the device-detail layout. It holds no variables of its own and only coordinates its
 * two included bindings. The constructor maps the view tree into three slots, registers both
 * includes as contained bindings, and calls invalidateAll, which invalidates both children too and
 * schedules a rebind. Change reports from the children reach onFieldChange and set bits in
 * mDirtyFlags. executeBindings clears those bits and runs the children's pending bindings.
 * Lifecycle owner changes and pending-binding checks are passed down to both children.
 */
package sk.ixneto.servicebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Root binding for the device screen: slot 0 is the root LinearLayout, slot 1 the toolbar include
 * and slot 2 the content include; the layout has no variables.
 */
public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    /**
     * Describes the includes under slot 0: the toolbar layout fills slot 1 and the content layout
     * slot 2, with the strings naming the included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view outside the includes is looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_device_detail_toolbar", "activity_device_detail_content"},
            new int[] {1, 2},
            new int[] {sk.ixneto.servicebook.R.layout.activity_device_detail_toolbar,
                sk.ixneto.servicebook.R.layout.activity_device_detail_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills: the root plus the two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included binding: content is field 0 and toolbar field 1.
        super(bindingComponent, root, 2
            , (sk.ixneto.servicebook.databinding.ActivityDeviceDetailContentBinding) bindings[2]
            , (sk.ixneto.servicebook.databinding.ActivityDeviceDetailToolbarBinding) bindings[1]
            );
        // Makes this binding the container of the include, so the child's rebinds are driven
        // through this binding.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has served mapBindings; it is cleared before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, so the first pass also runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value, so right after
                // construction the flags read 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only when this binding has no dirty bits, and content only when
        // toolbar reports none.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so they observe with the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the includes as fields: 0 is content, 1 is toolbar.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((sk.ixneto.servicebook.databinding.ActivityDeviceDetailContentBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((sk.ixneto.servicebook.databinding.ActivityDeviceDetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(sk.ixneto.servicebook.databinding.ActivityDeviceDetailContentBinding Content, int fieldId) {
        // fieldId 0 stands for a change of the whole child; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // With flags at 0, a content change gives 0x1, and a toolbar change after it
                    // gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(sk.ixneto.servicebook.databinding.ActivityDeviceDetailToolbarBinding Toolbar, int fieldId) {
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
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound here; only the included bindings run.
        executeBindingsOn(toolbar);
        // executeBindingsOn runs the child's pending bindings within this pass, in the order
        // toolbar then content.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
