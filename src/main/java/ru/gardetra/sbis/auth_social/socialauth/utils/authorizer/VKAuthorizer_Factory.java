/*
 * Wraps a Context provider so that Dagger can construct VKAuthorizer on demand. The factory does
 * no work until get(), which reads the provider and calls newInstance().
 */
package ru.gardetra.sbis.auth_social.socialauth.utils.authorizer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VKAuthorizer_Factory implements Factory<VKAuthorizer> {
  private final Provider<Context> contextProvider;

  public VKAuthorizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VKAuthorizer get() {
    // No caching happens here, so repeated calls each build another VKAuthorizer around the
    // Context current at that time.
    return newInstance(contextProvider.get());
  }

  // Allocates a new factory on every call, because the factory carries per-instance state, namely
  // the provider.
  public static VKAuthorizer_Factory create(Provider<Context> contextProvider) {
    return new VKAuthorizer_Factory(contextProvider);
  }

  public static VKAuthorizer newInstance(Context context) {
    return new VKAuthorizer(context);
  }
}
