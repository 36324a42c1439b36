/*
 * Fills two fields of an existing ScheduleDayFragment instead of creating one: a
 * FragmentByTagFinder and the CalendarHostViewModel. injectMembers takes one value from each
 * Provider and passes it to the matching static setter, the finder first and then the host view
 * model. The fragment must already exist, and both fields stay unset until injectMembers runs on
 * it.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;
import ru.gardetra.sbis.common.util.FragmentByTagFinder;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleDayFragment_MembersInjector implements MembersInjector<ScheduleDayFragment> {
  private final Provider<FragmentByTagFinder> fragmentByTagFinderProvider;

  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public ScheduleDayFragment_MembersInjector(
      Provider<FragmentByTagFinder> fragmentByTagFinderProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.fragmentByTagFinderProvider = fragmentByTagFinderProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<ScheduleDayFragment> create(
      Provider<FragmentByTagFinder> fragmentByTagFinderProvider,
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new ScheduleDayFragment_MembersInjector(fragmentByTagFinderProvider, hostViewModelProvider);
  }

  @Override
  public void injectMembers(ScheduleDayFragment instance) {
    // Order matters on failure: if the finder Provider throws, hostViewModel is left unassigned.
    injectFragmentByTagFinder(instance, fragmentByTagFinderProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment.ScheduleDayFragment.fragmentByTagFinder")
  public static void injectFragmentByTagFinder(ScheduleDayFragment instance,
      FragmentByTagFinder fragmentByTagFinder) {
    // Assigns the field directly, so the field cannot be private and must be visible from this
    // package. No null check is made, so a null value is stored as given.
    instance.fragmentByTagFinder = fragmentByTagFinder;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.fragment.ScheduleDayFragment.hostViewModel")
  public static void injectHostViewModel(ScheduleDayFragment instance,
      CalendarHostViewModel hostViewModel) {
    // Follows the same rule as the finder setter: the field is written directly and without a null
    // check.
    instance.hostViewModel = hostViewModel;
  }
}
