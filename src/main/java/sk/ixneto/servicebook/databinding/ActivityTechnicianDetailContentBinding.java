/*
 * Declares the typed binding for the technician detail content layout. It exposes its ImageView
 * and holds a device record and the technician detail handlers as bindable variables. An instance
 * is either built alone through the inflate and bind factories, all of which resolve to
 * R.layout.activity_technician_detail_content, or held as the content binding that the activity
 * binding pushes its own model and handlers into. The setters are abstract and implemented by the
 * subclass, and the getters return the stored fields.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import sk.ixneto.servicebook.R;
import sk.ixneto.servicebook.activities.TechnicianDetailActivity;
import sk.ixneto.servicebook.client.models.DeviceRecord;

public abstract class ActivityTechnicianDetailContentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the implementing class shows or hides it according to the
   * technician's image URL.
   */
  @NonNull
  public final ImageView image;

  /**
   * Null until setModel is called; a null model leaves the technician and brand null in the
   * implementing class.
   */
  @Bindable
  protected DeviceRecord mModel;

  @Bindable
  protected TechnicianDetailActivity.Handlers mHandlers;

  /**
   * Only subclasses construct this type; callers go through inflate or bind.
   */
  protected ActivityTechnicianDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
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
  public static ActivityTechnicianDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTechnicianDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTechnicianDetailContentBinding>inflateInternal(inflater, R.layout.activity_technician_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTechnicianDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTechnicianDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached until the caller adds getRoot() somewhere.
    return ViewDataBinding.<ActivityTechnicianDetailContentBinding>inflateInternal(inflater, R.layout.activity_technician_detail_content, null, false, component);
  }

  public static ActivityTechnicianDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an untyped Object.
   */
  @Deprecated
  public static ActivityTechnicianDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_technician_detail_content.
    return (ActivityTechnicianDetailContentBinding)bind(component, view, R.layout.activity_technician_detail_content);
  }
}
