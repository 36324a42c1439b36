/*
 * Produces the NavxIntentHandleExtension for the main screen by handing the host, the
 * NavigationInteractor and the MainScreenDependency to
 * MainScreenModule.provideNavxIntentHandleExtension. The providers are captured once when the
 * factory is built. Each get() resolves them in the order host, interactor, dependency and passes
 * the results through the static helper, which calls the module and refuses a null return. The
 * factory keeps no instance between calls.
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
import ru.gardetra.sbis.main_screen.widget.navigation.NavxIntentHandleExtension;
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideNavxIntentHandleExtensionFactory implements Factory<NavxIntentHandleExtension> {
  private final MainScreenModule module;

  private final Provider<MainScreenHost> hostProvider;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  // The same MainScreenDependency type that the scroll controller and selected-item repository
  // factories in this package also draw from.
  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideNavxIntentHandleExtensionFactory(MainScreenModule module,
      Provider<MainScreenHost> hostProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // If resolving the host or the interactor throws, the later providers are not asked and the
  // module method is not reached.
  @Override
  public NavxIntentHandleExtension get() {
    return provideNavxIntentHandleExtension(module, hostProvider.get(), navigationInteractorProvider.get(), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideNavxIntentHandleExtensionFactory create(
      MainScreenModule module, Provider<MainScreenHost> hostProvider,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideNavxIntentHandleExtensionFactory(module, hostProvider, navigationInteractorProvider, dependencyProvider);
  }

  // The module call and null check can be reused here with arguments that are already resolved. A
  // null from the module ends in NullPointerException.
  public static NavxIntentHandleExtension provideNavxIntentHandleExtension(MainScreenModule instance,
      MainScreenHost host, NavigationInteractor navigationInteractor,
      MainScreenDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavxIntentHandleExtension(host, navigationInteractor, dependency));
  }
}
