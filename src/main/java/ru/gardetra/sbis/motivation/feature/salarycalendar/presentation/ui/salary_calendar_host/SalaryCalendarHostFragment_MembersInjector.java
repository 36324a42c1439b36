/*
 * Fills the viewModel field of an already constructed SalaryCalendarHostFragment from a provider.
 * injectMembers fetches one view model per call and hands it to injectViewModel, which writes the
 * field directly. For that direct write to work, the field cannot be private.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalaryCalendarHostFragment_MembersInjector implements MembersInjector<SalaryCalendarHostFragment> {
  private final Provider<SalaryCalendarHostViewModel> viewModelProvider;

  public SalaryCalendarHostFragment_MembersInjector(
      Provider<SalaryCalendarHostViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalaryCalendarHostFragment> create(
      Provider<SalaryCalendarHostViewModel> viewModelProvider) {
    return new SalaryCalendarHostFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalaryCalendarHostFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment.viewModel")
  public static void injectViewModel(SalaryCalendarHostFragment instance,
      SalaryCalendarHostViewModel viewModel) {
    // Overwrites any earlier value, so calling injectMembers twice replaces the view model with
    // whatever the provider returns next.
    instance.viewModel = viewModel;
  }
}
