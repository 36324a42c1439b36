/*
 * Supplies a MenuItemVisibilityObserverImpl by calling the module's no-argument
 * provideMenuItemVisibilityObserver. Each get() calls the module again, and a null result is
 * rejected.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.main_screen.widget.presentation.MenuItemVisibilityObserverImpl;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideMenuItemVisibilityObserverFactory implements Factory<MenuItemVisibilityObserverImpl> {
  private final MainScreenModule module;

  public MainScreenModule_ProvideMenuItemVisibilityObserverFactory(MainScreenModule module) {
    this.module = module;
  }

  @Override
  public MenuItemVisibilityObserverImpl get() {
    // The module method has no dependencies, so the only state involved is whatever the module
    // instance holds.
    return provideMenuItemVisibilityObserver(module);
  }

  public static MainScreenModule_ProvideMenuItemVisibilityObserverFactory create(
      MainScreenModule module) {
    return new MainScreenModule_ProvideMenuItemVisibilityObserverFactory(module);
  }

  /**
   * Returns the concrete implementation type, not an interface. A null from the module becomes a
   * NullPointerException.
   */
  public static MenuItemVisibilityObserverImpl provideMenuItemVisibilityObserver(
      MainScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuItemVisibilityObserver());
  }
}
