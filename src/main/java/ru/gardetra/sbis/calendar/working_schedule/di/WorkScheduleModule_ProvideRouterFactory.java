/*
 * Supplies the work schedule router from the module's provideRouter, which takes no arguments. get
 * delegates to the static method, so both paths share the null check. The component memoizes the
 * result with DoubleCheck and passes it to the controller factory.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.working_schedule.ui.WorkScheduleRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleModule_ProvideRouterFactory implements Factory<WorkScheduleRouter> {
  private final WorkScheduleModule module;

  public WorkScheduleModule_ProvideRouterFactory(WorkScheduleModule module) {
    this.module = module;
  }

  @Override
  public WorkScheduleRouter get() {
    return provideRouter(module);
  }

  public static WorkScheduleModule_ProvideRouterFactory create(WorkScheduleModule module) {
    return new WorkScheduleModule_ProvideRouterFactory(module);
  }

  public static WorkScheduleRouter provideRouter(WorkScheduleModule instance) {
    // A null router from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
