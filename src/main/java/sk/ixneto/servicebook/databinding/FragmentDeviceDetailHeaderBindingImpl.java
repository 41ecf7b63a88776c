/*
 * Binds a DeviceRecord to the device-page header. setModel stores the record and marks it dirty.
 * executeBindings then reads the model name, serial and brand, looks up the brand theme through
 * UI.theme, and pushes the logo resource, both texts and the accent colour into the four views
 * captured in the constructor. The bits in mDirtyFlags link the steps: invalidateAll and setModel
 * set bits and request a rebind, and executeBindings takes and clears them under the object lock.
 * With no record, the theme is looked up for a null brand and both texts are set to null.
 */
package sk.ixneto.servicebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Header binding: the brand logo, the model and the serial number, the texts in the brand accent
 * colour.
 */
public class FragmentDeviceDetailHeaderBindingImpl extends FragmentDeviceDetailHeaderBinding  {

    /**
     * Both are null because the layout has no included binding layouts and no views reached by id
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDeviceDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all from binding tags: 0 the root, 1 the logo, 2 the model and 3 the serial.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is told there are 0 observed local fields, which is why onFieldChange
        // below has nothing to react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured, and setRootTag then marks
        // the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass binds the views even before any model is
        // set.
        invalidateAll();
    }

    /**
     * This assigns 0x2 rather than or-ing it in, so a pending model bit is dropped. Nothing is
     * lost, because executeBindings tests the mask 0x3 and binds everything when either bit is
     * set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the same id setModel reports through notifyPropertyChanged, and it is the only id
     * accepted. Any other id returns false and leaves the binding unchanged. A value of the wrong
     * type for id 2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((sk.ixneto.servicebook.client.models.DeviceRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set and the rebind is requested, so a pass
     * started by this call sees the new record. A null record is accepted and clears the header
     * texts.
     */
    public void setModel(@Nullable sk.ixneto.servicebook.client.models.DeviceRecord Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setModel arriving during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every value in this pass comes from the same record
        // even if setModel runs meanwhile.
        sk.ixneto.servicebook.client.models.DeviceRecord Model = mModel;
        java.lang.String ModelModel = null;
        java.lang.String ModelSn = null;
        sk.ixneto.servicebook.client.models.DeviceBrand ModelBrand = null;
        // Both ids default to 0. A null record or a null theme leaves logo id 0 and accent id 0,
        // and the accent 0 is still passed through Convert.color.
        int UIThemeLogoId = 0;
        int ConvertColorRootContextUIThemeAccentColorId = 0;
        // 0x3 is the model bit (0x1) or invalidate all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                // read model.model
                ModelModel = Model.getModel();
                // read model.sn
                ModelSn = Model.getSn();
                // read model.brand
                ModelBrand = Model.getBrand();
            }
            // read UI.theme(model.brand)
            final sk.ixneto.servicebook.BrandTheme UITheme = sk.ixneto.servicebook.UI.theme(ModelBrand);
            // read UI.theme(model.brand) != null ? UI.theme(model.brand).logoId : 0
            UIThemeLogoId = ((UITheme) != null) ? UITheme.getLogoId() : 0;
            // read UI.theme(model.brand) != null ? UI.theme(model.brand).accentColorId : 0
            final int UIThemeAccentColorId = ((UITheme) != null) ? UITheme.getAccentColorId() : 0;
            // read Convert.color(getRoot().getContext(), UI.theme(model.brand).accentColorId)
            ConvertColorRootContextUIThemeAccentColorId = sk.ixneto.servicebook.Convert.color(getRoot().getContext(), UIThemeAccentColorId);
        }
        // This uses the same mask as the read block, so the views are only written when the values
        // above were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageViewImageResource(this.mboundView1, UIThemeLogoId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ModelModel);
            // Model and serial share the one colour derived from the theme.
            this.mboundView2.setTextColor(ConvertColorRootContextUIThemeAccentColorId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ModelSn);
            this.mboundView3.setTextColor(ConvertColorRootContextUIThemeAccentColorId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
