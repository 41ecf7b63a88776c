/*
 * Provides TokenRegistrationService from the application context; with no scope annotation, each
 * injection point receives a new instance.
 */
package sk.ixneto.servicebook.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import sk.ixneto.servicebook.client.services.TokenRegistrationService

@Module
class ServiceModule {
    @Provides
    fun provideTokenRegistrationService(@ApplicationContext context: Context): TokenRegistrationService {
        return TokenRegistrationService(context)
    }
}
