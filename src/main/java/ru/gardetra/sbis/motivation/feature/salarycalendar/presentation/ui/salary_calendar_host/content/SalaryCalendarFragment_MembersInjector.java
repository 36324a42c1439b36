/*
 * Sets the view model field of a SalaryCalendarFragment from a provider given at construction.
 * injectMembers takes one value from that provider per call and passes it to the static
 * injectViewModel, which writes the field directly. A caller that already holds a view model can
 * call injectViewModel on its own.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SalaryCalendarFragment_MembersInjector implements MembersInjector<SalaryCalendarFragment> {
  private final Provider<SalaryCalendarViewModel> viewModelProvider;

  public SalaryCalendarFragment_MembersInjector(Provider<SalaryCalendarViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalaryCalendarFragment> create(
      Provider<SalaryCalendarViewModel> viewModelProvider) {
    return new SalaryCalendarFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalaryCalendarFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment.viewModel")
  public static void injectViewModel(SalaryCalendarFragment instance,
      SalaryCalendarViewModel viewModel) {
    // A direct field write, so the fragment's viewModel field cannot be private; it is reachable
    // because both classes share a package.
    instance.viewModel = viewModel;
  }
}
