/*
 * Declares the footer layout's binding: it exposes the contact frame, the contact label and the
 * e-mail button, and holds bindable model and handlers fields. Subclasses fill these through the
 * abstract setters, and the getters return them. The static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and call the overloads that take one. Those
 * overloads inflate or bind R.layout.fragment_device_detail_footer.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sk.ixneto.servicebook.R;
import sk.ixneto.servicebook.client.models.DeviceRecord;
import sk.ixneto.servicebook.fragments.DeviceDetailFragment;

public abstract class FragmentDeviceDetailFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactFrame;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final ImageButton emailIcon;

  /**
   * Protected so that the subclass setter can write it. It stays null until setModel is called
   * with a value.
   */
  @Bindable
  protected DeviceRecord mModel;

  /**
   * Read by the subclass when a button is clicked, so a null value there makes clicks do nothing.
   */
  @Bindable
  protected DeviceDetailFragment.Handlers mHandlers;

  /**
   * The three views come already resolved from the subclass's binding array.
   */
  protected FragmentDeviceDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contactFrame, TextView contactLabel,
      ImageButton emailIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFrame = contactFrame;
    this.contactLabel = contactLabel;
    this.emailIcon = emailIcon;
  }

  /**
   * In the implementation shown, this stores the model, marks it dirty and requests a rebind; the
   * views change only when bindings run.
   */
  public abstract void setModel(@Nullable DeviceRecord model);

  @Nullable
  public DeviceRecord getModel() {
    return mModel;
  }

  /**
   * The implementation stores the handlers and marks them dirty.
   */
  public abstract void setHandlers(@Nullable DeviceDetailFragment.Handlers handlers);

  @Nullable
  public DeviceDetailFragment.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentDeviceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer with the given component and returns its binding, cast
    // to this type.
    return ViewDataBinding.<FragmentDeviceDetailFooterBinding>inflateInternal(inflater, R.layout.fragment_device_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached to a parent; the caller adds the returned root view.
    return ViewDataBinding.<FragmentDeviceDetailFooterBinding>inflateInternal(inflater, R.layout.fragment_device_detail_footer, null, false, component);
  }

  public static FragmentDeviceDetailFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the footer layout for the cast to hold.
    return (FragmentDeviceDetailFooterBinding)bind(component, view, R.layout.fragment_device_detail_footer);
  }
}
