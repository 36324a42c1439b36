/*
 * Supplies a DependencyProvider of SettingsController using only the module. Its type matches the
 * settings input of the interactor factory. get() calls the module on each request and keeps
 * nothing.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.SettingsController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideSettingsController$calendar_menu_item_provider_releaseFactory implements Factory<DependencyProvider<SettingsController>> {
  // The sole field; no providers are needed because the module method takes no arguments.
  private final CalendarNavigationItemContentModule module;

  public CalendarNavigationItemContentModule_ProvideSettingsController$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<SettingsController> get() {
    // Each call goes straight to the module, so any reuse of one controller provider depends on
    // what the module returns.
    return provideSettingsController$calendar_menu_item_provider_release(module);
  }

  public static CalendarNavigationItemContentModule_ProvideSettingsController$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module) {
    return new CalendarNavigationItemContentModule_ProvideSettingsController$calendar_menu_item_provider_releaseFactory(module);
  }

  public static DependencyProvider<SettingsController> provideSettingsController$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance) {
    // A null return becomes an exception rather than reaching the interactor that takes this
    // provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsController$calendar_menu_item_provider_release());
  }
}
