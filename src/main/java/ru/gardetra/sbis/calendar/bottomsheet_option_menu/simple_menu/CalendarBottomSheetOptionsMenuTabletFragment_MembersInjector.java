/*
 * Sets the hostViewModel field of a CalendarBottomSheetOptionsMenuTabletFragment, the tablet
 * counterpart of the phone fragment's injector. injectMembers asks the stored provider for a view
 * model on each call, and the static injectHostViewModel takes an already resolved one; the
 * component's tablet inject method calls the static form directly.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@QualifierMetadata
@DaggerGenerated
public final class CalendarBottomSheetOptionsMenuTabletFragment_MembersInjector implements MembersInjector<CalendarBottomSheetOptionsMenuTabletFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarBottomSheetOptionsMenuTabletFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<CalendarBottomSheetOptionsMenuTabletFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarBottomSheetOptionsMenuTabletFragment_MembersInjector(hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarBottomSheetOptionsMenuTabletFragment instance) {
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsMenuTabletFragment.hostViewModel")
  public static void injectHostViewModel(CalendarBottomSheetOptionsMenuTabletFragment instance,
      CalendarHostViewModel hostViewModel) {
    // Plain field write with no null check, so a null argument leaves the fragment's field null,
    // and a second injection overwrites the first.
    instance.hostViewModel = hostViewModel;
  }
}
