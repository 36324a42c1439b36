/*
 * Supplies a MenuBuilder from a DashboardMenuItemRecordFactory and a deferred
 * ConfigurableMainScreen, delegating construction to the module's provideMenuBuilder. The record
 * factory is resolved at once on each get(). The ConfigurableMainScreen is not resolved here: it
 * is wrapped in a Lazy and handed to the module. The result is null-checked.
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

import ru.gardetra.sbis.main_screen.widget.dashboard.DashboardMenuItemRecordFactory;
import ru.gardetra.sbis.main_screen.widget.domain.contract.MenuBuilder;
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.main_screen.widget.di.MainScreenScope")
public final class MainScreenModule_ProvideMenuBuilderFactory implements Factory<MenuBuilder> {
  private final MainScreenModule module;

  private final Provider<DashboardMenuItemRecordFactory> dashboardMenuItemRecordFactoryProvider;

  private final Provider<ConfigurableMainScreen> mainScreenComponentProvider;

  public MainScreenModule_ProvideMenuBuilderFactory(MainScreenModule module,
      Provider<DashboardMenuItemRecordFactory> dashboardMenuItemRecordFactoryProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider) {
    this.module = module;
    this.dashboardMenuItemRecordFactoryProvider = dashboardMenuItemRecordFactoryProvider;
    this.mainScreenComponentProvider = mainScreenComponentProvider;
  }

  @Override
  public MenuBuilder get() {
    // DoubleCheck.lazy wraps the provider so the ConfigurableMainScreen is fetched on the first
    // Lazy.get() and memoized afterwards. A fresh wrapper is made on every call, so two
    // MenuBuilders do not share one memoized value.
    return provideMenuBuilder(module, dashboardMenuItemRecordFactoryProvider.get(), DoubleCheck.lazy(mainScreenComponentProvider));
  }

  public static MainScreenModule_ProvideMenuBuilderFactory create(MainScreenModule module,
      Provider<DashboardMenuItemRecordFactory> dashboardMenuItemRecordFactoryProvider,
      Provider<ConfigurableMainScreen> mainScreenComponentProvider) {
    return new MainScreenModule_ProvideMenuBuilderFactory(module, dashboardMenuItemRecordFactoryProvider, mainScreenComponentProvider);
  }

  /**
   * Takes the component as a Lazy rather than a resolved instance, so the module can build the
   * builder without creating the component first. A null builder raises NullPointerException
   * through checkNotNullFromProvides.
   */
  public static MenuBuilder provideMenuBuilder(MainScreenModule instance,
      DashboardMenuItemRecordFactory dashboardMenuItemRecordFactory,
      Lazy<ConfigurableMainScreen> mainScreenComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuBuilder(dashboardMenuItemRecordFactory, mainScreenComponent));
  }
}
