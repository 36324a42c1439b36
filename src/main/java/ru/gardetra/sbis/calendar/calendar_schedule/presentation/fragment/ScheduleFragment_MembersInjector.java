/*
 * Fills the hostViewModel and loadEmployees fields of a ScheduleFragment. The values come from two
 * providers supplied at construction. injectMembers reads one value from each provider per call,
 * first the host view model and then the use case. The static inject methods let a component set
 * either field directly with a value it already has. Both fields are assigned directly, so they
 * must stay visible to this package.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.calendar.usecase.profiles.LoadEmployeesUseCase;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  private final Provider<LoadEmployeesUseCase> loadEmployeesProvider;

  /**
   * The providers are stored here and not called yet, so nothing is created until injectMembers
   * runs.
   */
  public ScheduleFragment_MembersInjector(Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<LoadEmployeesUseCase> loadEmployeesProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
    this.loadEmployeesProvider = loadEmployeesProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider,
      Provider<LoadEmployeesUseCase> loadEmployeesProvider) {
    return new ScheduleFragment_MembersInjector(hostViewModelProvider, loadEmployeesProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Every call to injectMembers asks both providers again. Injecting the same fragment twice
    // therefore replaces both fields with whatever the providers return at that moment.
    injectHostViewModel(instance, hostViewModelProvider.get());
    injectLoadEmployees(instance, loadEmployeesProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment.ScheduleFragment.hostViewModel")
  public static void injectHostViewModel(ScheduleFragment instance,
      CalendarHostViewModel hostViewModel) {
    // The value is assigned as given, with no null check.
    instance.hostViewModel = hostViewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_schedule.presentation.fragment.ScheduleFragment.loadEmployees")
  public static void injectLoadEmployees(ScheduleFragment instance,
      LoadEmployeesUseCase loadEmployees) {
    // Like injectHostViewModel, this overwrites any earlier value and does not check for null.
    instance.loadEmployees = loadEmployees;
  }
}
