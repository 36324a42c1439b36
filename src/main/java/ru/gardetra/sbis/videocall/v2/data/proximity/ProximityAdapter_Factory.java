/*
 * Builds ProximityAdapter objects for Dagger from a Context and a ProximityNotifier, with the
 * PerApp scope recorded in ScopeMetadata. Both dependencies come from providers resolved in get,
 * and each get call creates a new adapter.
 */
package ru.gardetra.sbis.videocall.v2.data.proximity;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class ProximityAdapter_Factory implements Factory<ProximityAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ProximityNotifier> notifierProvider;

  public ProximityAdapter_Factory(Provider<Context> contextProvider,
      Provider<ProximityNotifier> notifierProvider) {
    this.contextProvider = contextProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public ProximityAdapter get() {
    // The Context is resolved before the notifier. Neither is cached by this factory, so a second
    // get asks both providers again.
    return newInstance(contextProvider.get(), notifierProvider.get());
  }

  public static ProximityAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ProximityNotifier> notifierProvider) {
    return new ProximityAdapter_Factory(contextProvider, notifierProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the adapter constructor with them
   * unchanged.
   */
  public static ProximityAdapter newInstance(Context context, ProximityNotifier notifier) {
    return new ProximityAdapter(context, notifier);
  }
}
