/*
 * Declares the header layout's binding: it exposes no views and holds only a bindable model, which
 * a subclass fills through setModel and getModel returns. The static inflate and bind overloads
 * without a component fetch DataBindingUtil's default component and call the overloads that take
 * one. Those overloads inflate or bind R.layout.fragment_device_detail_header through
 * ViewDataBinding.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sk.ixneto.servicebook.R;
import sk.ixneto.servicebook.client.models.DeviceRecord;

public abstract class FragmentDeviceDetailHeaderBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setter can write it. It is null until a model is set.
   */
  @Bindable
  protected DeviceRecord mModel;

  /**
   * Only the root and the local field count are passed on, because no child views are exposed.
   */
  protected FragmentDeviceDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent screen binding calls this during its own binding pass with the screen's model.
   */
  public abstract void setModel(@Nullable DeviceRecord model);

  @Nullable
  public DeviceRecord getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the header is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceDetailHeaderBinding>inflateInternal(inflater, R.layout.fragment_device_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached to a parent; the caller adds the returned root view.
    return ViewDataBinding.<FragmentDeviceDetailHeaderBinding>inflateInternal(inflater, R.layout.fragment_device_detail_header, null, false, component);
  }

  public static FragmentDeviceDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the header layout for the cast to hold.
    return (FragmentDeviceDetailHeaderBinding)bind(component, view, R.layout.fragment_device_detail_header);
  }
}
