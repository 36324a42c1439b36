/*
 * Sets the viewModel field of an InfoDialogFragment, either from a stored provider through
 * injectMembers or directly through the static injectViewModel, which
 * DaggerInfoPrePaymentDialogComponent calls.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InfoDialogFragment_MembersInjector implements MembersInjector<InfoDialogFragment> {
  private final Provider<InfoDialogViewModel> viewModelProvider;

  public InfoDialogFragment_MembersInjector(Provider<InfoDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<InfoDialogFragment> create(
      Provider<InfoDialogViewModel> viewModelProvider) {
    return new InfoDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(InfoDialogFragment instance) {
    // The provider is asked for a value on every call, so whether the fragment gets a new or a
    // shared view model depends on the provider passed to create.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.info_dialog.InfoDialogFragment.viewModel")
  public static void injectViewModel(InfoDialogFragment instance, InfoDialogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
