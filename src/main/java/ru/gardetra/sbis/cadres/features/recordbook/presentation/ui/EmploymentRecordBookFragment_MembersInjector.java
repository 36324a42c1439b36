/*
 * Sets the viewModel field on an EmploymentRecordBookFragment that already exists, instead of
 * building the fragment. injectMembers pulls a view model from the provider and delegates to the
 * static injectViewModel, which does a plain field write. The field must therefore be visible from
 * this package.
 */
package ru.gardetra.sbis.cadres.features.recordbook.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmploymentRecordBookFragment_MembersInjector implements MembersInjector<EmploymentRecordBookFragment> {
  private final Provider<EmploymentRecordbookViewModel> viewModelProvider;

  public EmploymentRecordBookFragment_MembersInjector(
      Provider<EmploymentRecordbookViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmploymentRecordBookFragment> create(
      Provider<EmploymentRecordbookViewModel> viewModelProvider) {
    return new EmploymentRecordBookFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EmploymentRecordBookFragment instance) {
    // The provider is queried on every injection, so calling injectMembers twice on the same
    // fragment replaces the earlier view model.
    injectViewModel(instance, viewModelProvider.get());
  }

  // The annotation names the exact field that this method writes.
  @InjectedFieldSignature("ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordBookFragment.viewModel")
  public static void injectViewModel(EmploymentRecordBookFragment instance,
      EmploymentRecordbookViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
