/*
 * Binds the DeviceRecordStore interface to PreferenceDeviceRecordStore, so injecting the interface
 * yields the preference-backed store.
 */
package sk.ixneto.servicebook.di

import dagger.Binds
import dagger.Module
import sk.ixneto.servicebook.client.stores.DeviceRecordStore
import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore

@Module
abstract class DeviceRecordStoreModule {
    @Binds
    abstract fun bindDeviceRecordStore(impl: PreferenceDeviceRecordStore): DeviceRecordStore
}
