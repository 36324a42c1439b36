/*
 * Creates AuthorityListRouterImpl from a context. get reads the context provider and builds a new
 * router on every call.
 */
package ru.gardetra.sbis.signature.authority.list.router;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Reusable, which lets a component cache the router, but this factory itself caches
 * nothing.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityListRouterImpl_Factory implements Factory<AuthorityListRouterImpl> {
  private final Provider<Context> appContextProvider;

  public AuthorityListRouterImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AuthorityListRouterImpl get() {
    // The context is read at build time, and the router is constructed with it.
    return newInstance(appContextProvider.get());
  }

  public static AuthorityListRouterImpl_Factory create(Provider<Context> appContextProvider) {
    return new AuthorityListRouterImpl_Factory(appContextProvider);
  }

  public static AuthorityListRouterImpl newInstance(Context appContext) {
    return new AuthorityListRouterImpl(appContext);
  }
}
