/*
 * Supplies the recommended-update manager factory, which the module builds from the version
 * interactor. get() resolves the interactor provider and passes the value to the static
 * provideRecommendedUpdManagerFactory, which rejects a null result. In the component the
 * interactor provider is cached, so the manager factory and the recommended fragment get the same
 * interactor.
 */
package ru.gardetra.sbis.v_checker.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.v_checker.domain.VersionInteractor;
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateManagerFactoryImpl;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersioningSingletonModule_ProvideRecommendedUpdManagerFactoryFactory implements Factory<RecommendedUpdateManagerFactoryImpl> {
  private final VersioningSingletonModule module;

  private final Provider<VersionInteractor> interactorProvider;

  public VersioningSingletonModule_ProvideRecommendedUpdManagerFactoryFactory(
      VersioningSingletonModule module, Provider<VersionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RecommendedUpdateManagerFactoryImpl get() {
    // The first time it runs, resolving the interactor here can build the whole chain behind it:
    // storage, dispatchers, repository, settings and scope.
    return provideRecommendedUpdManagerFactory(module, interactorProvider.get());
  }

  public static VersioningSingletonModule_ProvideRecommendedUpdManagerFactoryFactory create(
      VersioningSingletonModule module, Provider<VersionInteractor> interactorProvider) {
    return new VersioningSingletonModule_ProvideRecommendedUpdManagerFactoryFactory(module, interactorProvider);
  }

  public static RecommendedUpdateManagerFactoryImpl provideRecommendedUpdManagerFactory(
      VersioningSingletonModule instance, VersionInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedUpdManagerFactory(interactor));
  }
}
