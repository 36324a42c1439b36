/*
 * Builds AudioRouteAdapter instances for Dagger from a Context and an AudioRouteNotifier. Each one
 * is taken from its own Provider when get is called, not when the factory is created.
 */
package ru.gardetra.sbis.videocall.v2.data.audio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the PerApp scope, but get below still builds a fresh adapter on every call, so any
 * single-instance caching has to happen outside this class.
 */
@ScopeMetadata(
    "ru.gardetra.sbis.common.util.di.PerApp"
)
@QualifierMetadata
@DaggerGenerated
public final class AudioRouteAdapter_Factory implements Factory<AudioRouteAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioRouteNotifier> notifierProvider;

  public AudioRouteAdapter_Factory(Provider<Context> contextProvider,
      Provider<AudioRouteNotifier> notifierProvider) {
    this.contextProvider = contextProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public AudioRouteAdapter get() {
    // Resolves the context first and then the notifier, and passes both straight to newInstance.
    return newInstance(contextProvider.get(), notifierProvider.get());
  }

  public static AudioRouteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<AudioRouteNotifier> notifierProvider) {
    return new AudioRouteAdapter_Factory(contextProvider, notifierProvider);
  }

  public static AudioRouteAdapter newInstance(Context context, AudioRouteNotifier notifier) {
    return new AudioRouteAdapter(context, notifier);
  }
}
