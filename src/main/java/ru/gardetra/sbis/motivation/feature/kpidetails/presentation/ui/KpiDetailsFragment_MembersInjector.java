/*
 * Sets a KpiDetailsViewModel into the viewModel field of a KpiDetailsFragment. The value is taken
 * from the stored provider each time injectMembers runs.
 */
package ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KpiDetailsFragment_MembersInjector implements MembersInjector<KpiDetailsFragment> {
  private final Provider<KpiDetailsViewModel> viewModelProvider;

  public KpiDetailsFragment_MembersInjector(Provider<KpiDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<KpiDetailsFragment> create(
      Provider<KpiDetailsViewModel> viewModelProvider) {
    return new KpiDetailsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(KpiDetailsFragment instance) {
    // Whether the fragment gets a new or a shared view model depends only on the provider passed
    // to the constructor, not on this class.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.kpidetails.presentation.ui.KpiDetailsFragment.viewModel")
  public static void injectViewModel(KpiDetailsFragment instance, KpiDetailsViewModel viewModel) {
    // Writes the field directly, so KpiDetailsFragment.viewModel must stay visible to this
    // package. Making it private would break this assignment.
    instance.viewModel = viewModel;
  }
}
