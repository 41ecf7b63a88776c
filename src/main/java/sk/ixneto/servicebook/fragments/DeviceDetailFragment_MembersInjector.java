/*
 * Fills the two service fields of a DeviceDetailFragment from Dagger providers. The constructor,
 * or create, stores one provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static setter, which assigns the fragment's field directly. The static
 * setters can also be called on their own when an instance is already at hand.
 */
package sk.ixneto.servicebook.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.services.DeviceDataService;
import sk.ixneto.servicebook.client.stores.DeviceRecordStore;

public final class DeviceDetailFragment_MembersInjector implements MembersInjector<DeviceDetailFragment> {
  private final Provider<DeviceDataService> deviceDataServiceProvider;

  private final Provider<DeviceRecordStore> deviceRecordStoreProvider;

  public DeviceDetailFragment_MembersInjector(
      Provider<DeviceDataService> deviceDataServiceProvider,
      Provider<DeviceRecordStore> deviceRecordStoreProvider) {
    this.deviceDataServiceProvider = deviceDataServiceProvider;
    this.deviceRecordStoreProvider = deviceRecordStoreProvider;
  }

  public static MembersInjector<DeviceDetailFragment> create(
      Provider<DeviceDataService> deviceDataServiceProvider,
      Provider<DeviceRecordStore> deviceRecordStoreProvider) {
    return new DeviceDetailFragment_MembersInjector(deviceDataServiceProvider, deviceRecordStoreProvider);
  }

  @Override
  public void injectMembers(DeviceDetailFragment instance) {
    // Both providers are queried again on every injection, so each fragment gets whatever instance
    // the providers' scopes yield at that moment.
    injectDeviceDataService(instance, deviceDataServiceProvider.get());
    injectDeviceRecordStore(instance, deviceRecordStoreProvider.get());
  }

  public static void injectDeviceDataService(DeviceDetailFragment instance,
      DeviceDataService deviceDataService) {
    // This is a direct field write, so the field cannot be private in DeviceDetailFragment.
    instance.deviceDataService = deviceDataService;
  }

  public static void injectDeviceRecordStore(DeviceDetailFragment instance,
      DeviceRecordStore deviceRecordStore) {
    instance.deviceRecordStore = deviceRecordStore;
  }
}
