/*
 * Injects a TokenHandlerService into App by assigning its tokenHandlerService field directly.
 * injectMembers takes a value from the provider on each call and passes it to the static setter,
 * which callers can also use with an instance they already hold.
 */
package sk.ixneto.servicebook;

import dagger.MembersInjector;

import javax.inject.Provider;

import sk.ixneto.servicebook.service.TokenHandlerService;

public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<TokenHandlerService> tokenHandlerServiceProvider;

    public App_MembersInjector(Provider<TokenHandlerService> tokenHandlerServiceProvider) {
        this.tokenHandlerServiceProvider = tokenHandlerServiceProvider;
    }

    public static MembersInjector<App> create(Provider<TokenHandlerService> tokenHandlerServiceProvider) {
        return new App_MembersInjector(tokenHandlerServiceProvider);
    }

    @Override
    public void injectMembers(App instance) {
        injectTokenHandlerService(instance, this.tokenHandlerServiceProvider.get());
    }

    public static void injectTokenHandlerService(App instance, TokenHandlerService tokenHandlerService) {
        instance.tokenHandlerService = tokenHandlerService;
    }
}
