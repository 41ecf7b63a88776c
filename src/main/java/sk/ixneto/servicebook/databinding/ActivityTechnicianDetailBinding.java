/*
 * Declares the typed binding for the technician detail activity layout. It exposes the included
 * content binding and holds a device record and the activity's handlers as bindable variables.
 * Callers get an instance from the inflate or bind factories, all of which resolve to
 * R.layout.activity_technician_detail. They then pass values through setModel and setHandlers,
 * which the implementing subclass provides, and the getters simply return the stored fields.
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
import sk.ixneto.servicebook.activities.TechnicianDetailActivity;
import sk.ixneto.servicebook.client.models.DeviceRecord;

public abstract class ActivityTechnicianDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout, assigned once in the constructor; model and handlers
   * reach the content views through it.
   */
  @NonNull
  public final ActivityTechnicianDetailContentBinding content;

  /**
   * Holds the last value given to setModel and is null until one is set; getModel returns it as
   * is.
   */
  @Bindable
  protected DeviceRecord mModel;

  @Bindable
  protected TechnicianDetailActivity.Handlers mHandlers;

  /**
   * Only subclasses construct this type; callers go through inflate or bind.
   */
  protected ActivityTechnicianDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityTechnicianDetailContentBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setModel(@Nullable DeviceRecord model);

  @Nullable
  public DeviceRecord getModel() {
    return mModel;
  }

  public abstract void setHandlers(@Nullable TechnicianDetailActivity.Handlers handlers);

  @Nullable
  public TechnicianDetailActivity.Handlers getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_technician_detail and adds it to root only when attachToRoot is
    // true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityTechnicianDetailBinding>inflateInternal(inflater, R.layout.activity_technician_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTechnicianDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is not attached anywhere, so the caller must add getRoot()
    // to a window or container itself.
    return ViewDataBinding.<ActivityTechnicianDetailBinding>inflateInternal(inflater, R.layout.activity_technician_detail, null, false, component);
  }

  public static ActivityTechnicianDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @Deprecated
  public static ActivityTechnicianDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id.
    return (ActivityTechnicianDetailBinding)bind(component, view, R.layout.activity_technician_detail);
  }
}
