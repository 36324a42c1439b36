/*
 * Supplies a LoadActivityAvailabilityUseCase by handing a CalendarActivityCrud of DailyActivityDto
 * to ActivityDomainModule. The factory keeps the module and a provider of that CRUD object. Its
 * get pulls the CRUD from the provider and passes both to the static provide method, which calls
 * the module and refuses a null result.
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

/**
 * The scope is only recorded here. get keeps no instance, so any reuse within CalendarMainScope
 * depends on how the component wraps this factory.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityDomainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory implements Factory<LoadActivityAvailabilityUseCase> {
  private final ActivityDomainModule module;

  private final Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider;

  public ActivityDomainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory(
      ActivityDomainModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public LoadActivityAvailabilityUseCase get() {
    // The CRUD provider is asked again on every call, and the module method runs again each time.
    return provideActivityAvailabilityUseCase$calendar_release(module, crudProvider.get());
  }

  public static ActivityDomainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory create(
      ActivityDomainModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> crudProvider) {
    return new ActivityDomainModule_ProvideActivityAvailabilityUseCase$calendar_releaseFactory(module, crudProvider);
  }

  public static LoadActivityAvailabilityUseCase provideActivityAvailabilityUseCase$calendar_release(
      ActivityDomainModule instance,
      CalendarActivityCrud<DailyActivityDto> crud) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so null
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityAvailabilityUseCase$calendar_release(crud));
  }
}
