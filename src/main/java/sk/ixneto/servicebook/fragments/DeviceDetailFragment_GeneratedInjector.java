/*
 * Declares one method that injects the members of a DeviceDetailFragment.
 */
package sk.ixneto.servicebook.fragments;

public interface DeviceDetailFragment_GeneratedInjector {
  void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);
}
