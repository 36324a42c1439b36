/*
 * Builds the screen's NavigationVisibilityProvider from a NavigationInteractor and a
 * MenuItemCustomVisibilityProvider by delegating to
 * MainScreenModule.provideNavigationVisibilityProvider. The two providers are stored at
 * construction and resolved on every get(), the interactor first and then the custom visibility
 * source. The static helper then calls the module and rejects a null result. Nothing is cached by
 * this class.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor;
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemCustomVisibilityProvider;
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideNavigationVisibilityProviderFactory implements Factory<NavigationVisibilityProvider> {
  private final MainScreenModule module;

  private final Provider<NavigationInteractor> navigationInteractorProvider;

  // Holds a Provider, not a MenuItemCustomVisibilityProvider instance, and get() unwraps it on
  // each call.
  private final Provider<MenuItemCustomVisibilityProvider> customVisibilityProvider;

  public MainScreenModule_ProvideNavigationVisibilityProviderFactory(MainScreenModule module,
      Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MenuItemCustomVisibilityProvider> customVisibilityProvider) {
    this.module = module;
    this.navigationInteractorProvider = navigationInteractorProvider;
    this.customVisibilityProvider = customVisibilityProvider;
  }

  // Each get() makes a new call into the module, so repeated calls may yield distinct visibility
  // providers unless the component caches them.
  @Override
  public NavigationVisibilityProvider get() {
    return provideNavigationVisibilityProvider(module, navigationInteractorProvider.get(), customVisibilityProvider.get());
  }

  public static MainScreenModule_ProvideNavigationVisibilityProviderFactory create(
      MainScreenModule module, Provider<NavigationInteractor> navigationInteractorProvider,
      Provider<MenuItemCustomVisibilityProvider> customVisibilityProvider) {
    return new MainScreenModule_ProvideNavigationVisibilityProviderFactory(module, navigationInteractorProvider, customVisibilityProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
  public static NavigationVisibilityProvider provideNavigationVisibilityProvider(
      MainScreenModule instance, NavigationInteractor navigationInteractor,
      MenuItemCustomVisibilityProvider customVisibilityProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationVisibilityProvider(navigationInteractor, customVisibilityProvider));
  }
}
