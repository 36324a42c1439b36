/*
 * Builds the CalendarActivityCrud of DailyActivityDto, the type that the availability use case and
 * interactor factories take as input. It reads a CalendarActivityCrudDependency from its provider
 * and passes it to the module, so the crud is made one step after the dependency. get() stores
 * nothing, so each call resolves the dependency and calls the module anew.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideActivityDayCrud$calendar_menu_item_provider_releaseFactory implements Factory<CalendarActivityCrud<DailyActivityDto>> {
  private final CalendarNavigationItemContentModule module;

  // Queried once per get(). Creating this factory resolves nothing, because the constructor only
  // keeps the reference.
  private final Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider;

  public CalendarNavigationItemContentModule_ProvideActivityDayCrud$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarActivityCrud<DailyActivityDto> get() {
    return provideActivityDayCrud$calendar_menu_item_provider_release(module, dependencyProvider.get());
  }

  // Static entry that mirrors the constructor without any checks. A null module is only noticed
  // when get() dereferences it.
  public static CalendarNavigationItemContentModule_ProvideActivityDayCrud$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module,
      Provider<CalendarActivityCrudDependency<DailyActivityDto>> dependencyProvider) {
    return new CalendarNavigationItemContentModule_ProvideActivityDayCrud$calendar_menu_item_provider_releaseFactory(module, dependencyProvider);
  }

  public static CalendarActivityCrud<DailyActivityDto> provideActivityDayCrud$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance,
      CalendarActivityCrudDependency<DailyActivityDto> dependency) {
    // The module receives the dependency exactly as the provider gave it. A null return is turned
    // into an exception here rather than handed to the crud's users.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityDayCrud$calendar_menu_item_provider_release(dependency));
  }
}
