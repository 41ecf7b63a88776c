/*
 * Sets the device data service and device record store fields on a DeviceDetailActivity from
 * Dagger providers. injectMembers takes one instance from each provider and passes it to the
 * static setters, which write the activity's fields directly. Because of this, those fields must
 * be visible from this package.
 */
package sk.ixneto.servicebook.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.services.DeviceDataService;
import sk.ixneto.servicebook.client.stores.DeviceRecordStore;

public final class DeviceDetailActivity_MembersInjector implements MembersInjector<DeviceDetailActivity> {
  private final Provider<DeviceDataService> deviceDataServiceProvider;

  private final Provider<DeviceRecordStore> deviceRecordStoreProvider;

  public DeviceDetailActivity_MembersInjector(
      Provider<DeviceDataService> deviceDataServiceProvider,
      Provider<DeviceRecordStore> deviceRecordStoreProvider) {
    this.deviceDataServiceProvider = deviceDataServiceProvider;
    this.deviceRecordStoreProvider = deviceRecordStoreProvider;
  }

  public static MembersInjector<DeviceDetailActivity> create(
      Provider<DeviceDataService> deviceDataServiceProvider,
      Provider<DeviceRecordStore> deviceRecordStoreProvider) {
    return new DeviceDetailActivity_MembersInjector(deviceDataServiceProvider, deviceRecordStoreProvider);
  }

  @Override
  public void injectMembers(DeviceDetailActivity instance) {
    // Each injection calls get() again, so whether activities share one service instance depends
    // on how the provider is scoped.
    injectDeviceDataService(instance, deviceDataServiceProvider.get());
    injectDeviceRecordStore(instance, deviceRecordStoreProvider.get());
  }

  /**
   * The setter is static, so a field can be injected without building an injector instance.
   */
  public static void injectDeviceDataService(DeviceDetailActivity instance,
      DeviceDataService deviceDataService) {
    instance.deviceDataService = deviceDataService;
  }

  public static void injectDeviceRecordStore(DeviceDetailActivity instance,
      DeviceRecordStore deviceRecordStore) {
    instance.deviceRecordStore = deviceRecordStore;
  }
}
