/*
 * Turns a Context from its provider into a TokenRegistrationService through
 * ServiceModule.provideTokenRegistrationService. It holds only the module and the context
 * provider, and create and the static provide method take the same arguments as the constructor
 * and get().
 */
package sk.ixneto.servicebook.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.services.TokenRegistrationService;

public final class ServiceModule_ProvideTokenRegistrationServiceFactory implements Factory<TokenRegistrationService> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideTokenRegistrationServiceFactory(ServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenRegistrationService get() {
    // Unscoped: every call builds a new service.
    return provideTokenRegistrationService(module, contextProvider.get());
  }

  public static ServiceModule_ProvideTokenRegistrationServiceFactory create(ServiceModule module,
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideTokenRegistrationServiceFactory(module, contextProvider);
  }

  /**
   * Calls the module directly, for callers that want the service without going through a Provider.
   */
  public static TokenRegistrationService provideTokenRegistrationService(ServiceModule instance,
      Context context) {
    return instance.provideTokenRegistrationService(context);
  }
}
