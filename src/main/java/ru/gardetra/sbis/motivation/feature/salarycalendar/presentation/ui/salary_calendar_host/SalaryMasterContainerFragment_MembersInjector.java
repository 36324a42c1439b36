/*
 * Fills the viewModel field of an already constructed SalaryMasterContainerFragment from a
 * provider. injectMembers fetches one view model per call and hands it to the static
 * injectViewModel, which assigns the field directly. That assignment only compiles if the field is
 * not private.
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
public final class SalaryMasterContainerFragment_MembersInjector implements MembersInjector<SalaryMasterContainerFragment> {
  private final Provider<SalaryMasterContainerViewModel> viewModelProvider;

  public SalaryMasterContainerFragment_MembersInjector(
      Provider<SalaryMasterContainerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SalaryMasterContainerFragment> create(
      Provider<SalaryMasterContainerViewModel> viewModelProvider) {
    return new SalaryMasterContainerFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SalaryMasterContainerFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerFragment.viewModel")
  public static void injectViewModel(SalaryMasterContainerFragment instance,
      SalaryMasterContainerViewModel viewModel) {
    // Replaces any earlier value, so a repeated injectMembers call leaves the fragment holding
    // whatever the provider returned last.
    instance.viewModel = viewModel;
  }
}
