/*
 * Supplies a NavigationInteractor by resolving the MainScreenDependency and passing it to the
 * module's provideNavigationInteractor. The dependency is resolved again on every get(), and the
 * factory keeps no interactor of its own.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideNavigationInteractorFactory implements Factory<NavigationInteractor> {
  private final MainScreenModule module;

  /**
   * The only input the interactor needs. Its get() is called once per factory get().
   */
  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideNavigationInteractorFactory(MainScreenModule module,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NavigationInteractor get() {
    // Each call resolves the dependency and then asks the module for a new result, so any reuse
    // comes from the providers' own scoping.
    return provideNavigationInteractor(module, dependencyProvider.get());
  }

  public static MainScreenModule_ProvideNavigationInteractorFactory create(MainScreenModule module,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideNavigationInteractorFactory(module, dependencyProvider);
  }

  public static NavigationInteractor provideNavigationInteractor(MainScreenModule instance,
      MainScreenDependency dependency) {
    // checkNotNullFromProvides turns a null interactor from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationInteractor(dependency));
  }
}
