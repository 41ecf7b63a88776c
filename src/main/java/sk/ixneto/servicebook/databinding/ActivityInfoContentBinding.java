/*
 * Typed handle for R.layout.activity_info_content, exposing its NavigationView as navigationView.
 * The static inflate and bind methods supply DataBindingUtil's default component when none is
 * passed. They then give the layout id to the runtime, which builds the binding class registered
 * for that layout and returns it typed as this class.
 */
package sk.ixneto.servicebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import sk.ixneto.servicebook.R;

/**
 * Binding for the info screen's content: the navigation view with the info menu.
 */
public abstract class ActivityInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final NavigationView navigationView;

  /**
   * The implementation passes 0 as _localFieldCount because it watches nothing.
   */
  protected ActivityInfoContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
  }

  @NonNull
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less overload forwards with the default component, so each inflate ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoContentBinding>inflateInternal(inflater, R.layout.activity_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; placing the root in a view tree is left to the
    // caller.
    return ViewDataBinding.<ActivityInfoContentBinding>inflateInternal(inflater, R.layout.activity_info_content, null, false, component);
  }

  public static ActivityInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from this layout.
    return (ActivityInfoContentBinding)bind(component, view, R.layout.activity_info_content);
  }
}
