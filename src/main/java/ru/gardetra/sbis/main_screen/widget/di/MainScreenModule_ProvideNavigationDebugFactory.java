/*
 * Supplies a NavigationDebug, built from the MainScreenDependency by the module's
 * provideNavigationDebug, and, unlike the neighbouring factories, allows the result to be null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideNavigationDebugFactory implements Factory<NavigationDebug> {
  private final MainScreenModule module;

  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideNavigationDebugFactory(MainScreenModule module,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Nullable
  @Override
  public NavigationDebug get() {
    return provideNavigationDebug(module, dependencyProvider.get());
  }

  public static MainScreenModule_ProvideNavigationDebugFactory create(MainScreenModule module,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideNavigationDebugFactory(module, dependencyProvider);
  }

  /**
   * This method has no checkNotNullFromProvides call, unlike the other provide methods here, so a
   * null from the module is returned as is instead of throwing.
   */
  @Nullable
  public static NavigationDebug provideNavigationDebug(MainScreenModule instance,
      MainScreenDependency dependency) {
    return instance.provideNavigationDebug(dependency);
  }
}
