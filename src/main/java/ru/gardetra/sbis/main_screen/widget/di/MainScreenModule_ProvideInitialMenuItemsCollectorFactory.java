/*
 * Creates the InitialMenuItemsCollector by passing a NavigationDebug from its provider into the
 * module's provideInitialMenuItemsCollector method and rejecting a null result.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.widget.data.menu.InitialMenuItemsCollector;
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MainScreenModule_ProvideInitialMenuItemsCollectorFactory implements Factory<InitialMenuItemsCollector> {
  private final MainScreenModule module;

  // Read only inside get(), so the NavigationDebug is resolved when a collector is requested, not
  // when this factory is constructed.
  private final Provider<NavigationDebug> navigationDebugProvider;

  public MainScreenModule_ProvideInitialMenuItemsCollectorFactory(MainScreenModule module,
      Provider<NavigationDebug> navigationDebugProvider) {
    this.module = module;
    this.navigationDebugProvider = navigationDebugProvider;
  }

  @Override
  public InitialMenuItemsCollector get() {
    // Each call resolves a NavigationDebug and asks the module for a collector again; this class
    // keeps no copy of the result between calls.
    return provideInitialMenuItemsCollector(module, navigationDebugProvider.get());
  }

  public static MainScreenModule_ProvideInitialMenuItemsCollectorFactory create(
      MainScreenModule module, Provider<NavigationDebug> navigationDebugProvider) {
    return new MainScreenModule_ProvideInitialMenuItemsCollectorFactory(module, navigationDebugProvider);
  }

  public static InitialMenuItemsCollector provideInitialMenuItemsCollector(MainScreenModule instance,
      NavigationDebug navigationDebug) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInitialMenuItemsCollector(navigationDebug));
  }
}
