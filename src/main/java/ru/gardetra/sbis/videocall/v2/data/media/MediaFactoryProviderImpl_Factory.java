/*
 * Builds MediaFactoryProviderImpl objects for Dagger. The application Context is kept behind a
 * Provider and resolved only when get runs, and each get call yields a new instance.
 */
package ru.gardetra.sbis.videocall.v2.data.media;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MediaFactoryProviderImpl_Factory implements Factory<MediaFactoryProviderImpl> {
  private final Provider<Context> appContextProvider;

  public MediaFactoryProviderImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MediaFactoryProviderImpl get() {
    // Resolving the Context here, not in the constructor, lets the factory be created before the
    // Context binding can produce a value.
    return newInstance(appContextProvider.get());
  }

  public static MediaFactoryProviderImpl_Factory create(Provider<Context> appContextProvider) {
    return new MediaFactoryProviderImpl_Factory(appContextProvider);
  }

  public static MediaFactoryProviderImpl newInstance(Context appContext) {
    return new MediaFactoryProviderImpl(appContext);
  }
}
