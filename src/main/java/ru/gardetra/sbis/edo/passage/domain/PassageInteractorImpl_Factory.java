/*
 * Builds a PassageInteractorImpl for Dagger by taking a PassageExecutor and a
 * PassageLicenseRestrictionResolver from two providers and passing both to the constructor. The
 * factory holds no instance of its own, so each get() asks both providers again and returns a new
 * interactor.
 */
package ru.gardetra.sbis.edo.passage.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.edo.passage.domain.license.PassageLicenseRestrictionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class PassageInteractorImpl_Factory implements Factory<PassageInteractorImpl> {
  private final Provider<PassageExecutor> executorProvider;

  private final Provider<PassageLicenseRestrictionResolver> licenseRestrictionResolverProvider;

  public PassageInteractorImpl_Factory(Provider<PassageExecutor> executorProvider,
      Provider<PassageLicenseRestrictionResolver> licenseRestrictionResolverProvider) {
    this.executorProvider = executorProvider;
    this.licenseRestrictionResolverProvider = licenseRestrictionResolverProvider;
  }

  @Override
  public PassageInteractorImpl get() {
    // The executor is resolved before the resolver. No caching happens here, so two calls give two
    // interactors, even when both providers hand back shared dependencies.
    return newInstance(executorProvider.get(), licenseRestrictionResolverProvider.get());
  }

  public static PassageInteractorImpl_Factory create(
      Provider<PassageExecutor> executorProvider,
      Provider<PassageLicenseRestrictionResolver> licenseRestrictionResolverProvider) {
    return new PassageInteractorImpl_Factory(executorProvider, licenseRestrictionResolverProvider);
  }

  // Static path that skips the providers, for a caller that already holds both dependencies.
  public static PassageInteractorImpl newInstance(PassageExecutor executor,
      PassageLicenseRestrictionResolver licenseRestrictionResolver) {
    return new PassageInteractorImpl(executor, licenseRestrictionResolver);
  }
}
