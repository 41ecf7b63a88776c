/*
 * Binds the device-detail footer. The model decides whether the contact row is shown, based on
 * whether a technician is set, and the brand's theme supplies an accent colour for the label, the
 * text and three image buttons. Three click wrappers send their source id to
 * _internalCallbackOnClick, which reads the current handlers and calls the matching handler
 * method. The setters mark bits in mDirtyFlags; executeBindings takes and clears them under the
 * lock and updates only the views whose bits are set.
 */
package sk.ixneto.servicebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDeviceDetailFooterBindingImpl extends FragmentDeviceDetailFooterBinding implements sk.ixneto.servicebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // contact_frame is found by id and placed in slot 7. Slots 0 to 6 come from tagged views
        // in the layout.
        sViewsWithIds.put(sk.ixneto.servicebook.R.id.contact_frame, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDeviceDetailFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 4 and 6 feed the public fields contactFrame, contactLabel and emailIcon. Slots
        // 0, 1, 2, 3 and 5 are kept privately below.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            );
        // Tags are cleared on each bound view once it has been captured.
        this.contactLabel.setTag(null);
        this.emailIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new sk.ixneto.servicebook.generated.callback.OnClickListener(this, 3);
        // Each wrapper carries its source id back into _internalCallbackOnClick: 3 is the e-mail
        // icon, 1 is the row in slot 1 and 2 is the button in slot 5.
        mCallback1 = new sk.ixneto.servicebook.generated.callback.OnClickListener(this, 1);
        mCallback2 = new sk.ixneto.servicebook.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It lies in mask 0x5 and in mask 0x4, so both the
                // colour/visibility pass and the listener pass run.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 match the ids passed to notifyPropertyChanged by setModel and setHandlers.
        // Any other id returns false.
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
        // The field is written before bit 0x1 is set, so a rebind that sees the bit reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies in no mask of executeBindings. The click path reads mHandlers at click time, so
     * new handlers take effect on the next click without a rebind.
     */
    public void setHandlers(@Nullable sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // The flags are copied and cleared under the lock, so a setter call made during
            // binding sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sk.ixneto.servicebook.client.models.DeviceRecord Model = mModel;
        sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers Handlers = mHandlers;
        // These defaults are used only when the branch below is skipped. In that case the view
        // updates are skipped too, because both use the same mask.
        int ConvertColorRootContextUIThemeAccentColorId = 0;
        int ConvertVisibleOrGoneTechnicianNull = 0;
        // 0x5 is the model bit 0x1 plus invalidate-all 0x4. A null model yields a null technician
        // and a null brand, which become Convert.visibleOrGone(false) and UI.theme(null). A null
        // theme gives accent id 0 before conversion to a colour.
        if ((dirtyFlags & 0x5L) != 0) {
            // read model != null ? model.technician : null
            final sk.ixneto.servicebook.client.models.Technician modelTechnician = ((Model) != null) ? Model.getTechnician() : null;
            // read model != null ? model.brand : null
            final sk.ixneto.servicebook.client.models.DeviceBrand modelBrand = ((Model) != null) ? Model.getBrand() : null;


            // read technician != null
            final boolean technicianNull = (modelTechnician) != null;
            // read UI.theme(brand)
            final sk.ixneto.servicebook.BrandTheme UITheme = sk.ixneto.servicebook.UI.theme(modelBrand);
            // read Convert.visibleOrGone(technician != null)
            ConvertVisibleOrGoneTechnicianNull = sk.ixneto.servicebook.Convert.visibleOrGone(technicianNull);
            // read UI.theme(brand) != null ? UI.theme(brand).accentColorId : 0
            final int UIThemeAccentColorId = ((UITheme) != null) ? UITheme.getAccentColorId() : 0;
            // read Convert.color(getRoot().getContext(), UI.theme(brand) != null ? UI.theme(brand).accentColorId : 0)
            ConvertColorRootContextUIThemeAccentColorId = sk.ixneto.servicebook.Convert.color(getRoot().getContext(), UIThemeAccentColorId);
        }
        // One converted colour tints the label, the slot 2 text and all three image buttons; the
        // technician check sets only the slot 1 row's visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.contactLabel.setTextColor(ConvertColorRootContextUIThemeAccentColorId);
            BindingAdapters.setImageTint(this.emailIcon, ConvertColorRootContextUIThemeAccentColorId);
            this.mboundView1.setVisibility(ConvertVisibleOrGoneTechnicianNull);
            this.mboundView2.setTextColor(ConvertColorRootContextUIThemeAccentColorId);
            BindingAdapters.setImageTint(this.mboundView3, ConvertColorRootContextUIThemeAccentColorId);
            BindingAdapters.setImageTint(this.mboundView5, ConvertColorRootContextUIThemeAccentColorId);
        }
        // Listeners are set only on a full invalidation, because the three wrappers are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emailIcon.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed when the wrapper was built in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers handlers = mHandlers;


                handlersJavaLangObjectNull = ((handlers) != (null));
                // With no handlers set, the e-mail click is ignored.
                if (handlersJavaLangObjectNull) {



                    handlers.onSendEmailClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers handlers = mHandlers;


                handlersJavaLangObjectNull = ((handlers) != (null));
                // With no handlers set, a click on the slot 1 row is ignored.
                if (handlersJavaLangObjectNull) {



                    handlers.onShowTechnicianClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                sk.ixneto.servicebook.fragments.DeviceDetailFragment.Handlers handlers = mHandlers;


                handlersJavaLangObjectNull = ((handlers) != (null));
                // With no handlers set, a click on the slot 5 button is ignored.
                if (handlersJavaLangObjectNull) {



                    handlers.onCallPhoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): handlers
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
