/*
 * Builds NetworkInfoService objects for dependency injection. create or the constructor stores a
 * Context provider, and get() resolves a Context from it and passes it to newInstance, which calls
 * the constructor.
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
public final class NetworkInfoService_Factory implements Factory<NetworkInfoService> {
  // Not resolved at construction: each get() pulls a value from it, and a failure inside that
  // provider propagates out of get() with no service built.
  private final Provider<Context> appContextProvider;

  public NetworkInfoService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NetworkInfoService get() {
    return newInstance(appContextProvider.get());
  }

  public static NetworkInfoService_Factory create(Provider<Context> appContextProvider) {
    return new NetworkInfoService_Factory(appContextProvider);
  }

  public static NetworkInfoService newInstance(Context appContext) {
    return new NetworkInfoService(appContext);
  }
}
