/*
 * Fills the technician detail content views from a DeviceRecord. The technician's image URL,
 * company, name, phone and e-mail each decide whether a view is visible, the company and name also
 * fill text views, and the brand's theme gives an accent colour that tints labels and buttons.
 * Setters record a dirty bit and request a rebind, and executeBindings derives every model value
 * again whenever the model bit or the full refresh bit is set. The phone and e-mail buttons get
 * their click callbacks once, and those callbacks read the current handlers at click time through
 * _internalCallbackOnClick.
 */
package sk.ixneto.servicebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTechnicianDetailContentBindingImpl extends ActivityTechnicianDetailContentBinding implements sk.ixneto.servicebook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id map: every bound view lands in one of the ten slots that
        // the constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 2 and 3 are shown or hidden together according to the company: view 2 takes the accent
     * colour and view 3 holds the company text. Views 4 and 5 follow the same pattern for the
     * name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * This view only takes the accent colour; its visibility is never changed here.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows the text that UI.technicianAuthorizationText builds from the technician, which may be
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Phone button: shown or hidden according to the phone, tinted, and clicked through
     * mCallback4.
     */
    @NonNull
    private final android.widget.ImageButton mboundView8;
    /**
     * E-mail button: shown or hidden according to the e-mail, tinted, and clicked through
     * mCallback5.
     */
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Both are built once in the constructor with source ids 2 and 1, which
     * _internalCallbackOnClick maps to the e-mail and phone actions.
     */
    private final android.view.View.OnClickListener mCallback4;

    public ActivityTechnicianDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root LinearLayout, slot 1 the image, and slots 2 to 9 the text
        // views and buttons cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTechnicianDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new sk.ixneto.servicebook.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll because the first binding pass attaches
        // them to the buttons.
        mCallback4 = new sk.ixneto.servicebook.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full refresh bit: the next pass recomputes every model value and
                // attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setHandlers(@Nullable sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x2 alone matches neither mask in executeBindings, so changing the handlers
            // rebinds no view. For example, setHandlers leaves the flags at 0x2, and both 0x2 &
            // 0x5 and 0x2 & 0x4 are zero; the click callbacks see the new value on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change is ever relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter called during the pass
            // sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These starting values of null and 0 are only kept when the 0x5 bits are clear, and in
        // that case none of them is applied to a view.
        java.lang.String modelTechnicianGetCompany = null;
        sk.ixneto.servicebook.client.models.Technician modelTechnician = null;
        sk.ixneto.servicebook.client.models.DeviceRecord model = mModel;
        java.lang.String modelTechnicianGetName = null;
        int convertVisibleOrGoneModelTechnicianGetEmail = 0;
        int convertVisibleOrGoneModelTechnicianGetCompany = 0;
        sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers handlers = mHandlers;
        java.lang.String modelTechnicianGetImageUrl = null;
        java.lang.String uiTechnicianAuthorizationTextModelTechnician = null;
        int accentColor = 0;
        sk.ixneto.servicebook.BrandTheme modelBrandTheme = null;
        int convertVisibleOrGoneModelTechnicianGetPhone = 0;
        java.lang.String modelTechnicianGetEmail = null;
        sk.ixneto.servicebook.client.models.DeviceBrand modelBrand = null;
        java.lang.String modelTechnicianGetPhone = null;
        int convertVisibleOrGoneModelTechnicianGetName = 0;
        int convertVisibleOrGoneModelTechnicianGetImageUrl = 0;
        int modelBrandThemeAccentColorId = 0;

        // 0x5 is the model bit 0x1 or the full refresh bit 0x4. For example, the first pass after
        // construction has flags 0x4, so every model value is computed and applied here, and the
        // listeners are attached below.
        if ((dirtyFlags & 0x5L) != 0) {



            // A null model leaves the technician and brand null, and the UI and Convert calls
            // below still run with those nulls.
            if (model != null) {
                // read model.technician
                modelTechnician = model.getTechnician();
                // read model.brand
                modelBrand = model.getBrand();
            }


            // Without a technician, all five strings stay null.
            if (modelTechnician != null) {
                // read model.technician.company
                modelTechnicianGetCompany = modelTechnician.getCompany();
                // read model.technician.imageUrl
                modelTechnicianGetImageUrl = modelTechnician.getImageUrl();
                // read model.technician.name
                modelTechnicianGetName = modelTechnician.getName();
                // read model.technician.email
                modelTechnicianGetEmail = modelTechnician.getEmail();
                // read model.technician.phone
                modelTechnicianGetPhone = modelTechnician.getPhone();
            }
            // read UI.technicianAuthorizationText(model.technician)
            uiTechnicianAuthorizationTextModelTechnician = sk.ixneto.servicebook.UI.technicianAuthorizationText(modelTechnician);
            // read UI.theme(model.brand)
            modelBrandTheme = sk.ixneto.servicebook.UI.theme(modelBrand);
            // read Convert.visibleOrGone(model.technician.company)
            convertVisibleOrGoneModelTechnicianGetCompany = sk.ixneto.servicebook.Convert.visibleOrGone(modelTechnicianGetCompany);
            // read Convert.visibleOrGone(model.technician.imageUrl)
            convertVisibleOrGoneModelTechnicianGetImageUrl = sk.ixneto.servicebook.Convert.visibleOrGone(modelTechnicianGetImageUrl);
            // read Convert.visibleOrGone(model.technician.name)
            convertVisibleOrGoneModelTechnicianGetName = sk.ixneto.servicebook.Convert.visibleOrGone(modelTechnicianGetName);
            // read Convert.visibleOrGone(model.technician.email)
            convertVisibleOrGoneModelTechnicianGetEmail = sk.ixneto.servicebook.Convert.visibleOrGone(modelTechnicianGetEmail);
            // read Convert.visibleOrGone(model.technician.phone)
            convertVisibleOrGoneModelTechnicianGetPhone = sk.ixneto.servicebook.Convert.visibleOrGone(modelTechnicianGetPhone);

            if((dirtyFlags & 0x5L) != 0) {
                // A null theme keeps the accent colour id at 0, and Convert.color is still called
                // with that 0.
                if(modelBrandTheme != null) {
                    // read UI.theme(model.brand).accentColorId
                    modelBrandThemeAccentColorId = modelBrandTheme.getAccentColorId();
                }
                // read Convert.color(getRoot().getContext(), UI.theme(model.brand).accentColorId)
                accentColor = sk.ixneto.servicebook.Convert.color(getRoot().getContext(), modelBrandThemeAccentColorId);
            }
        }
        // Applies the values under the same mask they were computed under, so the starting values
        // above are never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view's visibility follows the image URL only; its picture is not set here.
            this.image.setVisibility(convertVisibleOrGoneModelTechnicianGetImageUrl);
            this.mboundView2.setVisibility(convertVisibleOrGoneModelTechnicianGetCompany);
            this.mboundView2.setTextColor(accentColor);
            this.mboundView3.setVisibility(convertVisibleOrGoneModelTechnicianGetCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTechnicianGetCompany);
            this.mboundView4.setVisibility(convertVisibleOrGoneModelTechnicianGetName);
            this.mboundView4.setTextColor(accentColor);
            this.mboundView5.setVisibility(convertVisibleOrGoneModelTechnicianGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelTechnicianGetName);
            // View 6 gets only the accent colour, and view 7 gets only the authorization text,
            // with no change to visibility.
            this.mboundView6.setTextColor(accentColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, uiTechnicianAuthorizationTextModelTechnician);
            this.mboundView8.setVisibility(convertVisibleOrGoneModelTechnicianGetPhone);
            // Both buttons are tinted through the app's BindingAdapters.setImageTint with the same
            // accent colour as the labels.
            sk.ixneto.servicebook.databinding.BindingAdapters.setImageTint(this.mboundView8, accentColor);
            this.mboundView9.setVisibility(convertVisibleOrGoneModelTechnicianGetEmail);
            sk.ixneto.servicebook.databinding.BindingAdapters.setImageTint(this.mboundView9, accentColor);
        }
        // The listeners are attached only on a full refresh; they never need replacing because
        // they read mHandlers when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView8.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
        }
    }
    // source 1 is the phone button, source 2 the e-mail button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // handlers
                sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers handlers = mHandlers;
                // handlers != null
                boolean handlersJavaLangObjectNull = false;



                // The handlers are read at click time, so a click made while no handlers are set
                // is ignored.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    handlers.phoneClick();
                }
                break;
            }
            case 2: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handlers
                sk.ixneto.servicebook.activities.TechnicianDetailActivity.Handlers handlers = mHandlers;



                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {


                    // Same check for the e-mail button, calling emailClick instead.
                    handlers.emailClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
