/*
 * Supplies a CalendarRouterDependency by asking CalendarMainModule to build one from a Context, a
 * CalendarHostViewModel and a CalendarDependency. get() pulls a value from each of the three
 * providers and hands them, with the module, to the static provide method. That method calls the
 * module and rejects a null result. The factory keeps no built instance, so each get() runs the
 * module method again.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarDependency;
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.router.CalendarRouterDependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
public final class CalendarMainModule_ProvideCalendarRouterDependency$calendar_releaseFactory implements Factory<CalendarRouterDependency> {
  private final CalendarMainModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<CalendarDependency> dependencyProvider;

  /**
   * Stores the module and the providers only; nothing is resolved until get() is called.
   */
  public CalendarMainModule_ProvideCalendarRouterDependency$calendar_releaseFactory(
      CalendarMainModule module, Provider<Context> contextProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarDependency> dependencyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CalendarRouterDependency get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // context, host view model, then dependency.
    return provideCalendarRouterDependency$calendar_release(module, contextProvider.get(), hostViewModelProvider.get(), dependencyProvider.get());
  }

  public static CalendarMainModule_ProvideCalendarRouterDependency$calendar_releaseFactory create(
      CalendarMainModule module, Provider<Context> contextProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<CalendarDependency> dependencyProvider) {
    return new CalendarMainModule_ProvideCalendarRouterDependency$calendar_releaseFactory(module, contextProvider, hostViewModelProvider, dependencyProvider);
  }

  public static CalendarRouterDependency provideCalendarRouterDependency$calendar_release(
      CalendarMainModule instance, Context context, CalendarHostViewModel hostViewModel,
      CalendarDependency dependency) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRouterDependency$calendar_release(context, hostViewModel, dependency));
  }
}
