/*
 * Supplies the Router for the host screen. get() reads the HostFragment and the DocumentDependency
 * from their providers and passes them to HostFragmentModule.provideRouter, which returns the
 * router. Static create only builds this provider object, and the static provideRouter serves
 * callers that already hold both inputs. A null result throws through checkNotNullFromProvides
 * rather than reaching the caller.
 */
package ru.gardetra.sbis.document.impl.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.impl.DocumentDependency;
import ru.gardetra.sbis.document.impl.Router;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.document.impl.HostScope")
public final class HostFragmentModule_ProvideRouterFactory implements Factory<Router> {
  private final HostFragmentModule module;

  private final Provider<HostFragment> fragmentProvider;

  private final Provider<DocumentDependency> dependencyProvider;

  public HostFragmentModule_ProvideRouterFactory(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<DocumentDependency> dependencyProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static HostFragmentModule_ProvideRouterFactory create(HostFragmentModule module,
      Provider<HostFragment> fragmentProvider, Provider<DocumentDependency> dependencyProvider) {
    return new HostFragmentModule_ProvideRouterFactory(module, fragmentProvider, dependencyProvider);
  }

  public static Router provideRouter(HostFragmentModule module, HostFragment fragment,
      DocumentDependency dependency) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(fragment, dependency));
  }

  /**
   * The fragment is fetched before the dependency, and both are fetched again on every call
   * because no result is stored here.
   */
  @Override
  public Router get() {
    return provideRouter(module, fragmentProvider.get(), dependencyProvider.get());
  }
}
