/*
 * Typed handle for R.layout.activity_device_detail_content, exposing its ViewPager as pager. The
 * static inflate and bind methods fill in DataBindingUtil's default component when none is given.
 * They then pass the layout id to the runtime, which returns the concrete binding registered for
 * that layout, typed as this class.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import sk.ixneto.servicebook.R;

/**
 * Binding for the device screen's content: the pager over the empty-state message.
 */
public abstract class ActivityDeviceDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * The implementation passes 0 as _localFieldCount because it watches nothing.
   */
  protected ActivityDeviceDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  @NonNull
  public static ActivityDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Choosing the default component here keeps callers from passing one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceDetailContentBinding>inflateInternal(inflater, R.layout.activity_device_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add pager's root to a
    // view tree itself.
    return ViewDataBinding.<ActivityDeviceDetailContentBinding>inflateInternal(inflater, R.layout.activity_device_detail_content, null, false, component);
  }

  public static ActivityDeviceDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from this layout, since the layout id decides which binding
    // class the runtime builds.
    return (ActivityDeviceDetailContentBinding)bind(component, view, R.layout.activity_device_detail_content);
  }
}
