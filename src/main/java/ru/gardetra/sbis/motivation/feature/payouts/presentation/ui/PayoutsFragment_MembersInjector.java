/*
 * Sets the viewModel field of an existing PayoutsFragment from a PayoutsViewModel provider, so the
 * fragment is filled in after it is constructed rather than through its constructor.
 */
package ru.gardetra.sbis.motivation.feature.payouts.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsFragment_MembersInjector implements MembersInjector<PayoutsFragment> {
  private final Provider<PayoutsViewModel> viewModelProvider;

  public PayoutsFragment_MembersInjector(Provider<PayoutsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PayoutsFragment> create(
      Provider<PayoutsViewModel> viewModelProvider) {
    return new PayoutsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PayoutsFragment instance) {
    // Each injection resolves the provider once and overwrites any value already in the field.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.motivation.feature.payouts.presentation.ui.PayoutsFragment.viewModel")
  public static void injectViewModel(PayoutsFragment instance, PayoutsViewModel viewModel) {
    // Assigning the field from another class requires it to be non-private. A null instance throws
    // NullPointerException at this line.
    instance.viewModel = viewModel;
  }
}
