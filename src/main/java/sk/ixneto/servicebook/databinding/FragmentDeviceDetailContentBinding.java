/*
 * Declares the content layout's binding, which exposes its ListView and its SwipeRefreshLayout as
 * final fields. The static inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and call the overloads that take one. Those overloads inflate or bind
 * R.layout.fragment_device_detail_content through ViewDataBinding.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sk.ixneto.servicebook.R;

public abstract class FragmentDeviceDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The views arrive already resolved from the subclass's binding array and are kept for the
   * binding's lifetime.
   */
  protected FragmentDeviceDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding, cast
    // to this type.
    return ViewDataBinding.<FragmentDeviceDetailContentBinding>inflateInternal(inflater, R.layout.fragment_device_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDeviceDetailContentBinding>inflateInternal(inflater, R.layout.fragment_device_detail_content, null, false, component);
  }

  public static FragmentDeviceDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up for this layout's resource id, so the view has to be the root of
    // that layout for the cast to hold.
    return (FragmentDeviceDetailContentBinding)bind(component, view, R.layout.fragment_device_detail_content);
  }
}
