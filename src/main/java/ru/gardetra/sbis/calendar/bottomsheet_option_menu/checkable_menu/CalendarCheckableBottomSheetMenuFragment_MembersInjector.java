/*
 * Sets the hostViewModel field of a CalendarCheckableBottomSheetMenuFragment. injectMembers asks
 * the stored provider for a view model and passes it to the static injectHostViewModel. The
 * component in this package skips that path and calls the static setter directly with the view
 * model it already holds.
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
public final class CalendarCheckableBottomSheetMenuFragment_MembersInjector implements MembersInjector<CalendarCheckableBottomSheetMenuFragment> {
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarCheckableBottomSheetMenuFragment_MembersInjector(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<CalendarCheckableBottomSheetMenuFragment> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarCheckableBottomSheetMenuFragment_MembersInjector(hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarCheckableBottomSheetMenuFragment instance) {
    // Calls get() on every injection, so whether repeated injections share one view model depends
    // on the provider's own caching.
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.CalendarCheckableBottomSheetMenuFragment.hostViewModel")
  public static void injectHostViewModel(CalendarCheckableBottomSheetMenuFragment instance,
      CalendarHostViewModel hostViewModel) {
    // Assigns the field directly, so the fragment's hostViewModel must stay non-private and
    // visible from this package.
    instance.hostViewModel = hostViewModel;
  }
}
