/*
 * Dagger factory for ProvideAccessRightsUseCaseImpl. It keeps only a provider of the RightsApi
 * wrapper. get() resolves that provider once per call and forwards the result to newInstance,
 * which calls the constructor. The factory holds no instance of its own, so any caching is added
 * by whoever wraps it.
 */
package ru.gardetra.sbis.attachments.access.control.data.provide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.generated.RightsApi;
import ru.gardetra.sbis.common.data.DependencyProvider;

/**
 * Creates a new use case on every get() call.
 */
@ScopeMetadata
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProvideAccessRightsUseCaseImpl_Factory implements Factory<ProvideAccessRightsUseCaseImpl> {
  private final Provider<DependencyProvider<RightsApi>> rightsApiProvider;

  public ProvideAccessRightsUseCaseImpl_Factory(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    this.rightsApiProvider = rightsApiProvider;
  }

  @Override
  public ProvideAccessRightsUseCaseImpl get() {
    return newInstance(rightsApiProvider.get());
  }

  public static ProvideAccessRightsUseCaseImpl_Factory create(Provider<DependencyProvider<RightsApi>> rightsApiProvider) {
    return new ProvideAccessRightsUseCaseImpl_Factory(rightsApiProvider);
  }

  // Static entry point for building the use case from an already resolved wrapper, with no
  // provider involved.
  public static ProvideAccessRightsUseCaseImpl newInstance(DependencyProvider<RightsApi> rightsApi) {
    return new ProvideAccessRightsUseCaseImpl(rightsApi);
  }
}
