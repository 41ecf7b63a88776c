/*
 * Builds TokenHandlerService instances for Dagger from a PreferenceDeviceRecordStore and a
 * TokenRegistrationService. The two providers are stored at construction. Each get call asks both
 * providers for a value, the store first, and passes the values to newInstance, which calls the
 * service constructor in that same argument order. create and newInstance are static entry points,
 * one for making a factory and one for building a service directly.
 */
package sk.ixneto.servicebook.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.services.TokenRegistrationService;
import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore;

public final class TokenHandlerService_Factory implements Factory<TokenHandlerService> {
  /**
   * Typed to PreferenceDeviceRecordStore itself, so the object graph must supply that exact type
   * for this service.
   */
  private final Provider<PreferenceDeviceRecordStore> deviceRecordStoreProvider;

  private final Provider<TokenRegistrationService> tokenRegistrationServiceProvider;

  public TokenHandlerService_Factory(
      Provider<PreferenceDeviceRecordStore> deviceRecordStoreProvider,
      Provider<TokenRegistrationService> tokenRegistrationServiceProvider) {
    this.deviceRecordStoreProvider = deviceRecordStoreProvider;
    this.tokenRegistrationServiceProvider = tokenRegistrationServiceProvider;
  }

  @Override
  public TokenHandlerService get() {
    // Both providers are queried on every call, so repeated calls share dependencies only if the
    // providers are scoped to return the same instance.
    return newInstance(deviceRecordStoreProvider.get(), tokenRegistrationServiceProvider.get());
  }

  public static TokenHandlerService_Factory create(
      Provider<PreferenceDeviceRecordStore> deviceRecordStoreProvider,
      Provider<TokenRegistrationService> tokenRegistrationServiceProvider) {
    return new TokenHandlerService_Factory(deviceRecordStoreProvider, tokenRegistrationServiceProvider);
  }

  public static TokenHandlerService newInstance(PreferenceDeviceRecordStore deviceRecordStore,
      TokenRegistrationService tokenRegistrationService) {
    return new TokenHandlerService(deviceRecordStore, tokenRegistrationService);
  }
}
