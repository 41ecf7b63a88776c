/*
 * Binding for the info layout. It coordinates a toolbar include and a content include and binds
 * nothing itself. The constructor maps three slots and keeps the toolbar binding in a private
 * field, because that include has no id to become a public one. Both includes are registered as
 * contained bindings and invalidated along with this one. Only the content include is observed
 * through onFieldChange, but executeBindings runs both children on every pass.
 */
package sk.ixneto.servicebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Root binding for the info screen: slot 0 is the root LinearLayout, slot 1 the shared toolbar
 * include and slot 2 the content include; the layout has no variables.
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    /**
     * Describes the includes under slot 0: the toolbar layout goes to slot 1 and the info content
     * layout to slot 2, with the strings naming the layouts.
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
            new String[] {"toolbar", "activity_info_content"},
            new int[] {1, 2},
            new int[] {sk.ixneto.servicebook.R.layout.toolbar,
                sk.ixneto.servicebook.R.layout.activity_info_content});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the toolbar include; being private, it is reachable only through this binding's own
     * calls to it.
     */
    @NonNull
    private final sk.ixneto.servicebook.databinding.ToolbarBinding mboundView01;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the toolbar include and the content include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the content binding (field 0); the toolbar include has no id.
        super(bindingComponent, root, 1
            , (sk.ixneto.servicebook.databinding.ActivityInfoContentBinding) bindings[2]
            );
        // Makes this binding the container of the content include, so the child's rebinds go
        // through this binding.
        setContainedBinding(this.content);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings has already used, before setRootTag
        // stores this binding.
        this.mboundView0.setTag(null);
        this.mboundView01 = (sk.ixneto.servicebook.databinding.ToolbarBinding) bindings[1];
        // The toolbar include is contained here as well, although it has no local field, so its
        // changes set no flag bit in this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit here; assigning it replaces the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so the first pass rebinds the whole screen.
        mboundView01.invalidateAll();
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
        // Children are asked only when this binding has no dirty bits, toolbar first, then
        // content.
        if (mboundView01.hasPendingBindings()) {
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
        // Both includes observe with the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the content include, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((sk.ixneto.servicebook.databinding.ActivityInfoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(sk.ixneto.servicebook.databinding.ActivityInfoContentBinding Content, int fieldId) {
        // fieldId 0 means the whole content binding changed; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // With flags at 0 a content change gives 0x1; after invalidateAll they would
                    // read 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change during the pass marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound here; only the included bindings run.
        executeBindingsOn(mboundView01);
        // Content runs after the toolbar on each pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
