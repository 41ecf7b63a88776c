/*
 * Binding for the info content layout. It binds no data, so it only locates the navigation view
 * and keeps the dirty-flag protocol. mapBindings fills two slots, the LinearLayout root and the
 * view with id R.id.navigation_view, and the constructor casts each one. invalidateAll sets the
 * single flag and requests a rebind, and executeBindings only clears it.
 */
package sk.ixneto.servicebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Info content binding with no variables; the navigation view (slot 1) is found by its id under
 * the LinearLayout root (slot 0).
 */
public class ActivityInfoContentBindingImpl extends ActivityInfoContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts the view with id R.id.navigation_view in slot 1, where the constructor casts it to
        // NavigationView.
        sViewsWithIds.put(sk.ixneto.servicebook.R.id.navigation_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the LinearLayout root at 0 and the navigation view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityInfoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no object is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has served mapBindings; it is cleared before setRootTag records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the initial all-ones value, leaving one pending bit after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, only this binding's own flags decide whether work is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are zeroed under the lock shared with invalidateAll and hasPendingBindings, so
        // a concurrent invalidate is either cleared by this pass or left for the next one.
        synchronized(this) {
            // Nothing is bound; a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
