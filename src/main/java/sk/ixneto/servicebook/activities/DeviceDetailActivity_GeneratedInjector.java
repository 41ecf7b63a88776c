/*
 * Declares the hook through which a Dagger component injects a DeviceDetailActivity.
 */
package sk.ixneto.servicebook.activities;

public interface DeviceDetailActivity_GeneratedInjector {
  void injectDeviceDetailActivity(DeviceDetailActivity deviceDetailActivity);
}
