/*
 * Runs Dagger injection for a DeviceDetailActivity once the activity's context becomes available.
 * The constructor registers a listener whose callback calls inject. The injected flag turns any
 * later call into a no-op, so the fields are injected at most once per instance.
 */
package sk.ixneto.servicebook.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DeviceDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DeviceDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeviceDetailActivity((DeviceDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
