/*
 * Supplies a LoadActivityAvailabilityUseCase by passing a CalendarActivityCrud of DailyActivityDto
 * to CalendarMainModule's matching method. The crud comes from crudProvider, whose type matches
 * what the ActivityDayCrud factory below supplies, so a get() call can walk back through that
 * chain. No instance is kept here: each get() resolves the crud again and calls the module again.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory implements Factory<LoadActivityAvailabilityUseCase> {
  private final CalendarMainModule module;

  private final Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider;

  public CalendarMainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public LoadActivityAvailabilityUseCase get() {
    // The crud is fetched at call time, not in the constructor, so building this factory does not
    // build the crud.
    return provideActivityAvailabilityUseCase$calendar_release(module, crudProvider.get());
  }

  public static CalendarMainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider) {
    return new CalendarMainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory(module, crudProvider);
  }

  public static LoadActivityAvailabilityUseCase provideActivityAvailabilityUseCase$calendar_release(
      CalendarMainModule instance, CalendarActivityCrud<DailyActivityDto> crud) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityAvailabilityUseCase$calendar_release(crud));
  }
}
