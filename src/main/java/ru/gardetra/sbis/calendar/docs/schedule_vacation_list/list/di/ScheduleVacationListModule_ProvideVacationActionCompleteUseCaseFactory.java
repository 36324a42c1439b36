/*
 * Supplies a VacationActionCompleteUseCase by passing a VacationCrud from its provider to
 * ScheduleVacationListModule.provideVacationActionCompleteUseCase. The CRUD dependency is held as
 * a Provider and resolved only inside get(), so constructing this factory never builds a
 * VacationCrud. Whether each call yields a new CRUD object depends on how that provider is bound.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.usecase.vacation.VacationActionCompleteUseCase;
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud;

/**
 * Factory for {@link ScheduleVacationListModule#provideVacationActionCompleteUseCase(VacationCrud)}.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListModule_ProvideVacationActionCompleteUseCaseFactory implements Factory<VacationActionCompleteUseCase> {
  private final ScheduleVacationListModule module;

  private final Provider<VacationCrud> crudProvider;

  public ScheduleVacationListModule_ProvideVacationActionCompleteUseCaseFactory(
      ScheduleVacationListModule module, Provider<VacationCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public VacationActionCompleteUseCase get() {
    // One crud value is fetched per call and the module method runs again each time, so no use
    // case is cached here.
    return provideVacationActionCompleteUseCase(module, crudProvider.get());
  }

  public static ScheduleVacationListModule_ProvideVacationActionCompleteUseCaseFactory create(
      ScheduleVacationListModule module, Provider<VacationCrud> crudProvider) {
    return new ScheduleVacationListModule_ProvideVacationActionCompleteUseCaseFactory(module, crudProvider);
  }

  // Entry point for callers that already hold a VacationCrud. The returned use case is still
  // checked for null.
  public static VacationActionCompleteUseCase provideVacationActionCompleteUseCase(
      ScheduleVacationListModule instance, VacationCrud crud) {
    return Preconditions.checkNotNullFromProvides(instance.provideVacationActionCompleteUseCase(crud));
  }
}
