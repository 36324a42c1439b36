/*
 * Sets the viewModel field of a MoneyDialogFragment, either from a stored provider through
 * injectMembers or directly through the static injectViewModel, which
 * DaggerGetPrePaymentDialogComponent uses.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoneyDialogFragment_MembersInjector implements MembersInjector<MoneyDialogFragment> {
  private final Provider<MoneyDialogViewModel> viewModelProvider;

  public MoneyDialogFragment_MembersInjector(Provider<MoneyDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MoneyDialogFragment> create(
      Provider<MoneyDialogViewModel> viewModelProvider) {
    return new MoneyDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MoneyDialogFragment instance) {
    // The provider is queried on each call, so repeated injection uses whatever that provider
    // returns each time.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.money_dialog.MoneyDialogFragment.viewModel")
  public static void injectViewModel(MoneyDialogFragment instance, MoneyDialogViewModel viewModel) {
    // Plain field assignment without a null check; the field is overwritten if injection runs
    // twice.
    instance.viewModel = viewModel;
  }
}
