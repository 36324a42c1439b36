/*
 * Sets the hostViewModel field of the tablet variant,
 * CalendarCheckableBottomSheetMenuTabletFragment. It works the same way as the injector for the
 * other fragment variant: injectMembers pulls a value from the provider and passes it to the
 * static setter. The component only calls that static setter, passing its own stored view model.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@QualifierMetadata
@DaggerGenerated
public final class CalendarCheckableBottomSheetMenuTabletFragment_MembersInjector implements MembersInjector<CalendarCheckableBottomSheetMenuTabletFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarCheckableBottomSheetMenuTabletFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<CalendarCheckableBottomSheetMenuTabletFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarCheckableBottomSheetMenuTabletFragment_MembersInjector(hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarCheckableBottomSheetMenuTabletFragment instance) {
    // A fresh get() on each call; this method does not keep or reuse the value.
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuTabletFragment.hostViewModel")
  public static void injectHostViewModel(CalendarCheckableBottomSheetMenuTabletFragment instance,
      CalendarHostViewModel hostViewModel) {
    // Direct field write, so the tablet fragment's hostViewModel field must remain reachable from
    // this package.
    instance.hostViewModel = hostViewModel;
  }
}
