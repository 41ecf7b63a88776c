/*
 * Declares the typed binding for the device detail fragment layout. It exposes two included
 * bindings, content and header, and holds a device record and the fragment's handlers as bindable
 * variables. Instances come from the inflate and bind factories, all of which resolve to
 * R.layout.fragment_device_detail. Callers then set the model and handlers through the abstract
 * setters that the implementing class provides, and the getters return the stored fields.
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
import sk.ixneto.servicebook.fragments.DeviceDetailFragment;

public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
  /**
   * Both included bindings are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final FragmentDeviceDetailContentBinding content;

  @NonNull
  public final FragmentDeviceDetailHeaderBinding header;

  /**
   * Null until setModel is called; getModel returns it as is.
   */
  @Bindable
  protected DeviceRecord mModel;

  /**
   * The handler type comes from DeviceDetailFragment, unlike the technician detail bindings, which
   * use the activity's handlers.
   */
  @Bindable
  protected DeviceDetailFragment.Handlers mHandlers;

  /**
   * Only subclasses construct this type; callers go through inflate or bind.
   */
  protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentDeviceDetailContentBinding content,
      FragmentDeviceDetailHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
  }

  public abstract void setModel(@Nullable DeviceRecord model);

  @Nullable
  public DeviceRecord getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable DeviceDetailFragment.Handlers handlers);

  @Nullable
  public DeviceDetailFragment.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached until the caller adds getRoot() to a
    // container.
    return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
  }

  public static FragmentDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @Deprecated
  public static FragmentDeviceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_device_detail.
    return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
  }
}
