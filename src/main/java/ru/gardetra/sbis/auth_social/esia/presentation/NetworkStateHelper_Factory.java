/*
 * Creates NetworkStateHelper objects from an Android Context taken from the injected provider on
 * each get() call. newInstance lets callers build one directly from a context they already hold.
 */
package ru.gardetra.sbis.auth_social.esia.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkStateHelper_Factory implements Factory<NetworkStateHelper> {
  private final Provider<Context> contextProvider;

  public NetworkStateHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateHelper get() {
    // Nothing is cached here. The component wraps this factory in DoubleCheck so that one helper
    // exists per component.
    return newInstance(contextProvider.get());
  }

  public static NetworkStateHelper_Factory create(Provider<Context> contextProvider) {
    return new NetworkStateHelper_Factory(contextProvider);
  }

  public static NetworkStateHelper newInstance(Context context) {
    return new NetworkStateHelper(context);
  }
}
