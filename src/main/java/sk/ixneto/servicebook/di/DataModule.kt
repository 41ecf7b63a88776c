/*
 * Dagger provides singleton instances of the device data service, the preference-backed record
 * store and the token handler, built from the application context and other injected dependencies.
 */
package sk.ixneto.servicebook.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import sk.ixneto.servicebook.client.services.DeviceDataService
import sk.ixneto.servicebook.client.services.TokenRegistrationService
import sk.ixneto.servicebook.client.stores.DeviceRecordStore
import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore
import sk.ixneto.servicebook.service.TokenHandlerService

@Module
class DataModule {
    @Provides
    @Singleton
    fun provideDeviceDataService(
        @ApplicationContext context: Context,
        deviceRecordStore: DeviceRecordStore
    ): DeviceDataService {
        return DeviceDataService(context, deviceRecordStore)
    }

    @Provides
    @Singleton
    fun providePreferenceDeviceRecordStore(@ApplicationContext context: Context): PreferenceDeviceRecordStore {
        return PreferenceDeviceRecordStore(context)
    }

    /**
     * The token handler asks for the concrete PreferenceDeviceRecordStore while the device data
     * service asks for the DeviceRecordStore interface; the binding in DeviceRecordStoreModule
     * resolves that interface to this same singleton, so both share one store.
     */
    @Provides
    @Singleton
    fun provideTokenHandlerService(
        deviceRecordStore: PreferenceDeviceRecordStore,
        tokenRegistrationService: TokenRegistrationService
    ): TokenHandlerService {
        return TokenHandlerService(deviceRecordStore, tokenRegistrationService)
    }
}
