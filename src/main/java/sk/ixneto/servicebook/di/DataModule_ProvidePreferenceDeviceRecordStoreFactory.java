/*
 * Builds a PreferenceDeviceRecordStore by taking a Context from its provider and passing it, with
 * the held DataModule, to providePreferenceDeviceRecordStore. The factory caches nothing, so each
 * get() call asks the module again.
 */
package sk.ixneto.servicebook.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import sk.ixneto.servicebook.client.stores.PreferenceDeviceRecordStore;

public final class DataModule_ProvidePreferenceDeviceRecordStoreFactory implements Factory<PreferenceDeviceRecordStore> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePreferenceDeviceRecordStoreFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceDeviceRecordStore get() {
    return providePreferenceDeviceRecordStore(module, contextProvider.get());
  }

  public static DataModule_ProvidePreferenceDeviceRecordStoreFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePreferenceDeviceRecordStoreFactory(module, contextProvider);
  }

  /**
   * The static form needs no factory instance. A null instance fails with NullPointerException.
   */
  public static PreferenceDeviceRecordStore providePreferenceDeviceRecordStore(DataModule instance,
      Context context) {
    return instance.providePreferenceDeviceRecordStore(context);
  }
}
