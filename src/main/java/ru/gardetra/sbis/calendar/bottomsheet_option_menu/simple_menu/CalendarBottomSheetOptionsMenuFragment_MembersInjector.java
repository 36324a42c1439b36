/*
 * Sets the hostViewModel field of a CalendarBottomSheetOptionsMenuFragment. injectMembers pulls a
 * value from the stored provider on each call, while the static injectHostViewModel writes a value
 * the caller already holds, which is what the component's inject method uses. Because the field is
 * assigned directly, it cannot be private.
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
public final class CalendarBottomSheetOptionsMenuFragment_MembersInjector implements MembersInjector<CalendarBottomSheetOptionsMenuFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarBottomSheetOptionsMenuFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<CalendarBottomSheetOptionsMenuFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarBottomSheetOptionsMenuFragment_MembersInjector(hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarBottomSheetOptionsMenuFragment instance) {
    // Calls get() on every injection, so whether fragments share one view model depends only on
    // the provider passed to the constructor.
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.CalendarBottomSheetOptionsMenuFragment.hostViewModel")
  public static void injectHostViewModel(CalendarBottomSheetOptionsMenuFragment instance,
      CalendarHostViewModel hostViewModel) {
    instance.hostViewModel = hostViewModel;
  }
}
