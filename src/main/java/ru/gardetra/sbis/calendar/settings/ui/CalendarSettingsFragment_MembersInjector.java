/*
 * Sets the viewModel field of a CalendarSettingsFragment from a Provider of CalendarHostViewModel.
 * The injector holds only the provider. Each injectMembers call asks the provider for a value and
 * hands it to the static injectViewModel, which assigns the field directly. So the field must stay
 * reachable from this package, and injecting again replaces whatever value it held.
 */
package ru.gardetra.sbis.calendar.settings.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@DaggerGenerated
@QualifierMetadata
public final class CalendarSettingsFragment_MembersInjector implements MembersInjector<CalendarSettingsFragment> {
  /**
   * Queried once per injectMembers call, never at construction.
   */
  private final Provider<CalendarHostViewModel> viewModelProvider;

  public CalendarSettingsFragment_MembersInjector(
      Provider<CalendarHostViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CalendarSettingsFragment> create(
      Provider<CalendarHostViewModel> viewModelProvider) {
    return new CalendarSettingsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CalendarSettingsFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsFragment.viewModel")
  public static void injectViewModel(CalendarSettingsFragment instance,
      CalendarHostViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
