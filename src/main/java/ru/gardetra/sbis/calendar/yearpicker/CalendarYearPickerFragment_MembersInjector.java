/*
 * Sets the fragment's viewModel field from a provider when the fragment is injected. injectMembers
 * pulls a value from the provider and passes it to the static injectViewModel, which writes the
 * field directly, so callers that already hold a view model can set it without the provider.
 */
package ru.gardetra.sbis.calendar.yearpicker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CalendarYearPickerFragment_MembersInjector implements MembersInjector<CalendarYearPickerFragment> {
  private final Provider<CalendarYearPickerViewModel> viewModelProvider;

  public CalendarYearPickerFragment_MembersInjector(
      Provider<CalendarYearPickerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CalendarYearPickerFragment> create(
      Provider<CalendarYearPickerViewModel> viewModelProvider) {
    return new CalendarYearPickerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CalendarYearPickerFragment instance) {
    // The provider is asked for a value on every injection, so it is the provider's binding that
    // decides whether fragments share one view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerFragment.viewModel")
  public static void injectViewModel(CalendarYearPickerFragment instance,
      CalendarYearPickerViewModel viewModel) {
    // The field is assigned directly from this class, so it cannot be private.
    instance.viewModel = viewModel;
  }
}
