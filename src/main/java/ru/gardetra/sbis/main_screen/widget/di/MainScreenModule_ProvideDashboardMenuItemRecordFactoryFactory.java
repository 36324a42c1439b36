/*
 * Supplies the DashboardMenuItemRecordFactory by calling
 * MainScreenModule.provideDashboardMenuItemRecordFactory. It combines the MainPageAddon and
 * MainScreenDependency, fetched immediately, with a ConfigurableMainScreen wrapped in a Lazy. The
 * main screen is therefore not resolved while the record factory is created; that lookup happens
 * the first time the record factory calls get() on the Lazy. The returned object must not be null.
 */
package ru.gardetra.sbis.main_screen.widget.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.main_screen.main_page.MainPageAddon;
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency;
import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;

@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainScreenModule_ProvideDashboardMenuItemRecordFactoryFactory implements Factory<DashboardMenuItemRecordFactory> {
  private final MainScreenModule module;

  private final Provider<MainPageAddon> mainPageAddonProvider;

  // This provider is only ever wrapped by DoubleCheck.lazy; this class never calls get() on it
  // directly.
  private final Provider<ConfigurableMainScreen> mainScreenComponentProvider;

  private final Provider<MainScreenDependency> dependencyProvider;

  public MainScreenModule_ProvideDashboardMenuItemRecordFactoryFactory(MainScreenModule module,
      Provider<MainPageAddon> mainPageAddonProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    this.module = module;
    this.mainPageAddonProvider = mainPageAddonProvider;
    this.mainScreenComponentProvider = mainScreenComponentProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public DashboardMenuItemRecordFactory get() {
    // Each get() builds a new Lazy. Two record factories made here therefore hold separate Lazy
    // wrappers, and each wrapper calls the provider at most once.
    return provideDashboardMenuItemRecordFactory(module, mainPageAddonProvider.get(), DoubleCheck.lazy(mainScreenComponentProvider), dependencyProvider.get());
  }

  public static MainScreenModule_ProvideDashboardMenuItemRecordFactoryFactory create(
      MainScreenModule module, Provider<MainPageAddon> mainPageAddonProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider,
      Provider<MainScreenDependency> dependencyProvider) {
    return new MainScreenModule_ProvideDashboardMenuItemRecordFactoryFactory(module, mainPageAddonProvider, mainScreenComponentProvider, dependencyProvider);
  }

  // Callers of this static form supply their own Lazy, so they control its caching.
  public static DashboardMenuItemRecordFactory provideDashboardMenuItemRecordFactory(
      MainScreenModule instance, MainPageAddon mainPageAddon,
      Lazy<ConfigurableMainScreen> mainScreenComponent, MainScreenDependency dependency) {
    // Preconditions throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardMenuItemRecordFactory(mainPageAddon, mainScreenComponent, dependency));
  }
}
