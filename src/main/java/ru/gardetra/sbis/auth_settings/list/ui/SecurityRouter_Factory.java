/*
 * Creates SecurityRouter objects bound to the SecurityListFragment taken from the provider, so
 * each router is tied to whichever fragment that provider returns when get is called.
 */
package ru.gardetra.sbis.auth_settings.list.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Like the base command factory, this one carries the SecurityFragmentScope name but does no
 * caching of its own.
 */
@ScopeMetadata("ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecurityRouter_Factory implements Factory<SecurityRouter> {
  private final Provider<SecurityListFragment> fragmentProvider;

  public SecurityRouter_Factory(Provider<SecurityListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SecurityRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SecurityRouter_Factory create(Provider<SecurityListFragment> fragmentProvider) {
    return new SecurityRouter_Factory(fragmentProvider);
  }

  // Lets a caller that already holds the fragment build a router without a provider.
  public static SecurityRouter newInstance(SecurityListFragment fragment) {
    return new SecurityRouter(fragment);
  }
}
