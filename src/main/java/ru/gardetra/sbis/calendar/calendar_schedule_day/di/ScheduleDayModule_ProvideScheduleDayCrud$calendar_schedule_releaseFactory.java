/*
 * Supplies the working-schedule CRUD object typed to DaySchedule, which ScheduleDayModule builds
 * from an Android Context and a CRUD dependency. get() resolves both Providers, context first and
 * dependency second, and passes them with the module to the static provide method, which
 * null-checks the module's result. No instance is cached, so each get() triggers both lookups and
 * one module call.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule;
import ru.gardetra.sbis.crud.working_schedule_controller.CalendarWorkingScheduleCrud;
import ru.gardetra.sbis.crud.working_schedule_controller.contract.CalendarWorkingScheduleCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_schedule_day.di.ScheduleDayScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ScheduleDayModule_ProvideScheduleDayCrud$calendar_schedule_releaseFactory implements Factory<CalendarWorkingScheduleCrud<DaySchedule>> {
  private final ScheduleDayModule module;

  private final Provider<Context> contextProvider;

  // The dependency is typed to DaySchedule like the CRUD it feeds, so a binding for another item
  // type cannot be passed here.
  private final Provider<CalendarWorkingScheduleCrudDependency<DaySchedule>> dependencyProvider;

  public ScheduleDayModule_ProvideScheduleDayCrud$calendar_schedule_releaseFactory(
      ScheduleDayModule module, Provider<Context> contextProvider,
      Provider<CalendarWorkingScheduleCrudDependency<DaySchedule>> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarWorkingScheduleCrud<DaySchedule> get() {
    // Arguments are evaluated left to right, so if resolving the context throws, the dependency
    // provider is never called.
    return provideScheduleDayCrud$calendar_schedule_release(module, contextProvider.get(), dependencyProvider.get());
  }

  public static ScheduleDayModule_ProvideScheduleDayCrud$calendar_schedule_releaseFactory create(
      ScheduleDayModule module, Provider<Context> contextProvider,
      Provider<CalendarWorkingScheduleCrudDependency<DaySchedule>> dependencyProvider) {
    return new ScheduleDayModule_ProvideScheduleDayCrud$calendar_schedule_releaseFactory(module, contextProvider, dependencyProvider);
  }

  public static CalendarWorkingScheduleCrud<DaySchedule> provideScheduleDayCrud$calendar_schedule_release(
      ScheduleDayModule instance, Context context,
      CalendarWorkingScheduleCrudDependency<DaySchedule> dependency) {
    // A null CRUD from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleDayCrud$calendar_schedule_release(context, dependency));
  }
}
