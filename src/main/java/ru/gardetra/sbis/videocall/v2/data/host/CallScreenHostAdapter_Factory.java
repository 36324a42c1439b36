/*
 * Builds CallScreenHostAdapter objects for Dagger from a provided Context. The PerApp value in
 * ScopeMetadata records the adapter's scope, yet get itself creates a new adapter each time it
 * runs.
 */
package ru.gardetra.sbis.videocall.v2.data.host;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
public final class CallScreenHostAdapter_Factory implements Factory<CallScreenHostAdapter> {
  private final Provider<Context> contextProvider;

  public CallScreenHostAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallScreenHostAdapter get() {
    // The Context is pulled from the provider at each get, not when the factory is built, so the
    // provider decides which Context instance the adapter receives.
    return newInstance(contextProvider.get());
  }

  public static CallScreenHostAdapter_Factory create(Provider<Context> contextProvider) {
    return new CallScreenHostAdapter_Factory(contextProvider);
  }

  public static CallScreenHostAdapter newInstance(Context context) {
    return new CallScreenHostAdapter(context);
  }
}
