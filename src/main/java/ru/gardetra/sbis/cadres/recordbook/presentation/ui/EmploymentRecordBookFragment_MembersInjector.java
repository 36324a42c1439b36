/*
 * Fills the viewModel field of an EmploymentRecordBookFragment for Dagger. injectMembers()
 * resolves one ListViewModel and passes it to injectViewModel(), which assigns it directly, so the
 * field must be visible from this package.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class EmploymentRecordBookFragment_MembersInjector implements MembersInjector<EmploymentRecordBookFragment> {
  private final Provider<ListViewModel> viewModelProvider;

  public EmploymentRecordBookFragment_MembersInjector(Provider<ListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmploymentRecordBookFragment> create(
      Provider<ListViewModel> viewModelProvider) {
    return new EmploymentRecordBookFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(EmploymentRecordBookFragment instance) {
    // Each call resolves the provider again and overwrites any earlier value in the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment.viewModel")
  public static void injectViewModel(EmploymentRecordBookFragment instance, ListViewModel viewModel) {
    // A null instance raises NullPointerException; a null viewModel is stored as is.
    instance.viewModel = viewModel;
  }
}
