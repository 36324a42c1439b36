/*
 * Supplies a CalendarCrud<CalendarDto> to the dependency graph by passing a
 * CalendarCrudDependency, taken from its provider, into CalendarMainModule's
 * provideCalendarDependency$calendar_release. A caller builds the factory with the constructor or
 * with create, then calls get. The static method makes the same module call and null check without
 * needing a factory instance.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.CalendarDto;
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud;
import ru.gardetra.sbis.crud.calendar_controller.contract.CalendarCrudDependency;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CalendarMainModule_ProvideCalendarDependency$calendar_releaseFactory implements Factory<CalendarCrud<CalendarDto>> {
  private final CalendarMainModule module;

  private final Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider;

  public CalendarMainModule_ProvideCalendarDependency$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarCrud<CalendarDto> get() {
    // The dependency provider is asked again on every call and nothing is kept here, so each get
    // returns whatever the module method builds for that fresh lookup.
    return provideCalendarDependency$calendar_release(module, dependencyProvider.get());
  }

  public static CalendarMainModule_ProvideCalendarDependency$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<CalendarCrudDependency<CalendarDto>> dependencyProvider) {
    return new CalendarMainModule_ProvideCalendarDependency$calendar_releaseFactory(module, dependencyProvider);
  }

  public static CalendarCrud<CalendarDto> provideCalendarDependency$calendar_release(
      CalendarMainModule instance, CalendarCrudDependency<CalendarDto> dependency) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting the null reach the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarDependency$calendar_release(dependency));
  }
}
