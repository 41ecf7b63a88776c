/*
 * Builds a DeviceDataService by passing a Context and a DeviceRecordStore, each taken from its
 * provider, to DataModule.provideDeviceDataService. get() resolves both providers on every call
 * and keeps no instance itself. Whether callers share one service is therefore decided outside
 * this class. create builds the factory, and the static provide method calls the module directly.
 */
package sk.ixneto.servicebook.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.services.DeviceDataService;
import sk.ixneto.servicebook.client.stores.DeviceRecordStore;

public final class DataModule_ProvideDeviceDataServiceFactory implements Factory<DeviceDataService> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceRecordStore> deviceRecordStoreProvider;

  public DataModule_ProvideDeviceDataServiceFactory(DataModule module, Provider<Context> contextProvider,
      Provider<DeviceRecordStore> deviceRecordStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceRecordStoreProvider = deviceRecordStoreProvider;
  }

  @Override
  public DeviceDataService get() {
    // The providers are resolved only when get() runs, context first and then the store. A
    // dependency that is not yet available therefore does not fail construction.
    return provideDeviceDataService(module, contextProvider.get(), deviceRecordStoreProvider.get());
  }

  public static DataModule_ProvideDeviceDataServiceFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<DeviceRecordStore> deviceRecordStoreProvider) {
    return new DataModule_ProvideDeviceDataServiceFactory(module, contextProvider, deviceRecordStoreProvider);
  }

  public static DeviceDataService provideDeviceDataService(DataModule instance, Context context,
      DeviceRecordStore deviceRecordStore) {
    return instance.provideDeviceDataService(context, deviceRecordStore);
  }
}
