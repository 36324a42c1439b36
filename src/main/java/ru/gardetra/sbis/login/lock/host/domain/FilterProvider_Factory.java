/*
 * Builds a FilterProvider from one boolean flag, which it reads from an injected Boolean provider
 * carrying the IsSingleUserMode qualifier recorded above.
 */
package ru.gardetra.sbis.login.lock.host.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterProvider_Factory implements Factory<FilterProvider> {
  private final Provider<Boolean> isSingleUserModeProvider;

  public FilterProvider_Factory(Provider<Boolean> isSingleUserModeProvider) {
    this.isSingleUserModeProvider = isSingleUserModeProvider;
  }

  @Override
  public FilterProvider get() {
    // The Boolean is unboxed when it is passed to newInstance, so a provider that returns null
    // throws NullPointerException here; each call builds a new FilterProvider.
    return newInstance(isSingleUserModeProvider.get());
  }

  public static FilterProvider_Factory create(Provider<Boolean> isSingleUserModeProvider) {
    return new FilterProvider_Factory(isSingleUserModeProvider);
  }

  public static FilterProvider newInstance(boolean isSingleUserMode) {
    return new FilterProvider(isSingleUserMode);
  }
}
