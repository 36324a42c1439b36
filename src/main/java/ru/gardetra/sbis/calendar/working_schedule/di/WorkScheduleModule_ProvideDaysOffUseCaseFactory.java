/*
 * Supplies the days-off use case by calling the module's provideDaysOffUseCase, which takes no
 * inputs beyond the module itself. get and the static method share one path that turns a null
 * result into a NullPointerException. Caching comes only from the DoubleCheck wrapper that the
 * component adds.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.usecase.days_data_loading.DaysOffUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleModule_ProvideDaysOffUseCaseFactory implements Factory<DaysOffUseCase> {
  private final WorkScheduleModule module;

  public WorkScheduleModule_ProvideDaysOffUseCaseFactory(WorkScheduleModule module) {
    this.module = module;
  }

  @Override
  public DaysOffUseCase get() {
    return provideDaysOffUseCase(module);
  }

  public static WorkScheduleModule_ProvideDaysOffUseCaseFactory create(WorkScheduleModule module) {
    return new WorkScheduleModule_ProvideDaysOffUseCaseFactory(module);
  }

  public static DaysOffUseCase provideDaysOffUseCase(WorkScheduleModule instance) {
    // The module method runs again on every call, and the module instance must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDaysOffUseCase());
  }
}
