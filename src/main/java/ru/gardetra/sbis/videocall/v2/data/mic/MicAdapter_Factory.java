/*
 * Builds MicAdapter objects for Dagger from two providers, an application Context and a
 * ServiceErrorNotifier. Both are resolved only when get runs, and each call passes them into a new
 * adapter.
 */
package ru.gardetra.sbis.videocall.v2.data.mic;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MicAdapter_Factory implements Factory<MicAdapter> {
  private final Provider<Context> appContextProvider;

  private final Provider<ServiceErrorNotifier> serviceErrorsProvider;

  public MicAdapter_Factory(Provider<Context> appContextProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider) {
    this.appContextProvider = appContextProvider;
    this.serviceErrorsProvider = serviceErrorsProvider;
  }

  @Override
  public MicAdapter get() {
    // The providers are asked in argument order, Context first and then ServiceErrorNotifier. If
    // either provider throws, no adapter is built.
    return newInstance(appContextProvider.get(), serviceErrorsProvider.get());
  }

  public static MicAdapter_Factory create(Provider<Context> appContextProvider,
      Provider<ServiceErrorNotifier> serviceErrorsProvider) {
    return new MicAdapter_Factory(appContextProvider, serviceErrorsProvider);
  }

  public static MicAdapter newInstance(Context appContext, ServiceErrorNotifier serviceErrors) {
    return new MicAdapter(appContext, serviceErrors);
  }
}
