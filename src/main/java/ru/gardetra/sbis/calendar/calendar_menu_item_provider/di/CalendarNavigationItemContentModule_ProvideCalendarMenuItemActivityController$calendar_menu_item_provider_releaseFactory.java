/*
 * Supplies a DependencyProvider wrapping an ActivityController, with the module as its only input
 * and no other provider consulted. get() forwards straight to the module method on every call and
 * keeps nothing between calls.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.generated.ActivityController;
import ru.gardetra.sbis.common.data.DependencyProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideCalendarMenuItemActivityController$calendar_menu_item_provider_releaseFactory implements Factory<DependencyProvider<ActivityController>> {
  // The only state; every result comes from this one module instance.
  private final CalendarNavigationItemContentModule module;

  public CalendarNavigationItemContentModule_ProvideCalendarMenuItemActivityController$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ActivityController> get() {
    return provideCalendarMenuItemActivityController$calendar_menu_item_provider_release(module);
  }

  public static CalendarNavigationItemContentModule_ProvideCalendarMenuItemActivityController$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module) {
    // Needs only the module because the module method takes no parameters.
    return new CalendarNavigationItemContentModule_ProvideCalendarMenuItemActivityController$calendar_menu_item_provider_releaseFactory(module);
  }

  public static DependencyProvider<ActivityController> provideCalendarMenuItemActivityController$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance) {
    // With no arguments, the module has to build or hold the controller provider by itself. A null
    // return is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarMenuItemActivityController$calendar_menu_item_provider_release());
  }
}
