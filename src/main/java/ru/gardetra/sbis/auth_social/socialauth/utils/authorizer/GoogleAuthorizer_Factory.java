/*
 * Creates GoogleAuthorizer for Dagger from an Android Context. The Context provider is stored at
 * construction and is read only inside get().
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
public final class GoogleAuthorizer_Factory implements Factory<GoogleAuthorizer> {
  private final Provider<Context> contextProvider;

  public GoogleAuthorizer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAuthorizer get() {
    // The Context is fetched anew on each call, and a new authorizer is built each time, so two
    // calls give two distinct authorizers.
    return newInstance(contextProvider.get());
  }

  // Unlike the dependency-free authorizer factories, this one has no shared instance, since each
  // factory wraps its own provider.
  public static GoogleAuthorizer_Factory create(Provider<Context> contextProvider) {
    return new GoogleAuthorizer_Factory(contextProvider);
  }

  public static GoogleAuthorizer newInstance(Context context) {
    return new GoogleAuthorizer(context);
  }
}
