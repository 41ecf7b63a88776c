/*
 * Builds the TokenHandlerService from a PreferenceDeviceRecordStore and a
 * TokenRegistrationService, handing both to DataModule.provideTokenHandlerService. It asks for the
 * concrete preference store type, whereas the device data service factory asks for
 * DeviceRecordStore. AppStartTest checks that the activity's store and the handler's
 * deviceRecordStore field end up as the same object.
 */
package sk.ixneto.servicebook.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.services.TokenRegistrationService;
import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore;
import sk.ixneto.servicebook.service.TokenHandlerService;

public final class DataModule_ProvideTokenHandlerServiceFactory implements Factory<TokenHandlerService> {
  private final DataModule module;

  private final Provider<PreferenceDeviceRecordStore> deviceRecordStoreProvider;

  private final Provider<TokenRegistrationService> tokenRegistrationServiceProvider;

  public DataModule_ProvideTokenHandlerServiceFactory(DataModule module,
      Provider<PreferenceDeviceRecordStore> deviceRecordStoreProvider,
      Provider<TokenRegistrationService> tokenRegistrationServiceProvider) {
    this.module = module;
    this.deviceRecordStoreProvider = deviceRecordStoreProvider;
    this.tokenRegistrationServiceProvider = tokenRegistrationServiceProvider;
  }

  @Override
  public TokenHandlerService get() {
    // Both providers are resolved on every get(), the store before the registration service, so
    // nothing is fetched until the handler is requested.
    return provideTokenHandlerService(module, deviceRecordStoreProvider.get(), tokenRegistrationServiceProvider.get());
  }

  public static DataModule_ProvideTokenHandlerServiceFactory create(DataModule module,
      Provider<PreferenceDeviceRecordStore> deviceRecordStoreProvider,
      Provider<TokenRegistrationService> tokenRegistrationServiceProvider) {
    return new DataModule_ProvideTokenHandlerServiceFactory(module, deviceRecordStoreProvider, tokenRegistrationServiceProvider);
  }

  public static TokenHandlerService provideTokenHandlerService(DataModule instance,
      PreferenceDeviceRecordStore deviceRecordStore,
      TokenRegistrationService tokenRegistrationService) {
    return instance.provideTokenHandlerService(deviceRecordStore, tokenRegistrationService);
  }
}
