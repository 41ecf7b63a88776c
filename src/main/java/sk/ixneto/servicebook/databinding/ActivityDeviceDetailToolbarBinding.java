/*
 * Typed handle for R.layout.activity_device_detail_toolbar, exposing its CircleIndicator as
 * indicator. The static inflate and bind methods use DataBindingUtil's default component when the
 * caller gives none. They then pass the layout id to the runtime, which returns the concrete
 * binding registered for that layout, typed as this class.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.relex.circleindicator.CircleIndicator;

import sk.ixneto.servicebook.R;

/**
 * Binding for the device screen's toolbar, which holds the page indicator.
 */
public abstract class ActivityDeviceDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  /**
   * The implementation passes 0 as _localFieldCount, since it observes no object.
   */
  protected ActivityDeviceDetailToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @NonNull
  public static ActivityDeviceDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less overload forwards with the default component, keeping one code path for
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailToolbarBinding>inflateInternal(inflater, R.layout.activity_device_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and without attaching, the caller must place the returned root into a view
    // tree.
    return ViewDataBinding.<ActivityDeviceDetailToolbarBinding>inflateInternal(inflater, R.layout.activity_device_detail_toolbar, null, false, component);
  }

  public static ActivityDeviceDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the runtime build the binding class registered for this layout from the
    // given view.
    return (ActivityDeviceDetailToolbarBinding)bind(component, view, R.layout.activity_device_detail_toolbar);
  }
}
