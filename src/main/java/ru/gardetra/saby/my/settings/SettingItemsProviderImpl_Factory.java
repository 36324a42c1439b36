/*
 * Creates SettingItemsProviderImpl through its constructor, taking the application context from a
 * provider at the moment get runs. newInstance lets a component build the object directly from a
 * context it already holds, skipping the provider.
 */
package ru.gardetra.saby.my.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingItemsProviderImpl_Factory implements Factory<SettingItemsProviderImpl> {
  private final Provider<Context> appContextProvider;

  public SettingItemsProviderImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SettingItemsProviderImpl get() {
    // No scope is recorded, so each get builds a new instance.
    return newInstance(appContextProvider.get());
  }

  public static SettingItemsProviderImpl_Factory create(Provider<Context> appContextProvider) {
    return new SettingItemsProviderImpl_Factory(appContextProvider);
  }

  public static SettingItemsProviderImpl newInstance(Context appContext) {
    return new SettingItemsProviderImpl(appContext);
  }
}
