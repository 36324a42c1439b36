/*
 * Supplies BatteryInfoService objects to the Dagger graph. The factory holds a Context provider,
 * and each get() call asks that provider for a Context and hands it to newInstance, which runs the
 * constructor.
 */
package ru.gardetra.sbis.videocall.v2.data.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BatteryInfoService_Factory implements Factory<BatteryInfoService> {
  // Read lazily on each get(), not when the factory is built, so whatever the provider returns at
  // that moment is used.
  private final Provider<Context> appContextProvider;

  public BatteryInfoService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BatteryInfoService get() {
    return newInstance(appContextProvider.get());
  }

  public static BatteryInfoService_Factory create(Provider<Context> appContextProvider) {
    return new BatteryInfoService_Factory(appContextProvider);
  }

  // Static, so a caller that already holds a resolved Context can build the service without going
  // through a provider.
  public static BatteryInfoService newInstance(Context appContext) {
    return new BatteryInfoService(appContext);
  }
}
