/*
 * Supplies a LoadActivityAvailabilityUseCase to a Dagger graph. It takes a CalendarActivityCrud of
 * DailyActivityDto from its provider and hands it to the module's method of the same name. That
 * crud has the type the day-crud factory yields, so this factory sits after the mapper, crud
 * dependency and crud steps. get() keeps no result, so every call asks the provider and the module
 * again.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;

/**
 * The scope annotation is metadata only; this class holds no cached use case of its own.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseFactory implements Factory<LoadActivityAvailabilityUseCase> {
  private final CalendarNavigationItemContentModule module;

  // The constructor only stores this provider, and it is queried inside get(). Each get() passes
  // on whatever instance the provider returns at that moment.
  private final Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider;

  public CalendarNavigationItemContentModule_ProvideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public LoadActivityAvailabilityUseCase get() {
    return provideActivityAvailabilityUseCase$calendar_menu_item_provider_release(module, crudProvider.get());
  }

  public static CalendarNavigationItemContentModule_ProvideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider) {
    // Does the same as the constructor and checks nothing, so a null module only fails once get()
    // calls into it.
    return new CalendarNavigationItemContentModule_ProvideActivityAvailabilityUseCase$calendar_menu_item_provider_releaseFactory(module, crudProvider);
  }

  public static LoadActivityAvailabilityUseCase provideActivityAvailabilityUseCase$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance,
      CalendarActivityCrud<DailyActivityDto> crud) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the use case's consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityAvailabilityUseCase$calendar_menu_item_provider_release(crud));
  }
}
