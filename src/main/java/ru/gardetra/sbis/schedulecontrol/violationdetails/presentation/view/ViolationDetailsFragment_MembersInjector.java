/*
 * Fills the viewModel and hostViewModel fields of an existing ViolationDetailsFragment from two
 * Providers. injectMembers resolves and assigns the view model first, then resolves and assigns
 * the host view model. The static inject methods each do a single assignment and can be called on
 * their own.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel;
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsFragment_MembersInjector implements MembersInjector<ViolationDetailsFragment> {
  private final Provider<ViolationDetailsViewModel> viewModelProvider;

  private final Provider<ViolationDetailsHostViewModel> hostViewModelProvider;

  public ViolationDetailsFragment_MembersInjector(
      Provider<ViolationDetailsViewModel> viewModelProvider,
      Provider<ViolationDetailsHostViewModel> hostViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static MembersInjector<ViolationDetailsFragment> create(
      Provider<ViolationDetailsViewModel> viewModelProvider,
      Provider<ViolationDetailsHostViewModel> hostViewModelProvider) {
    return new ViolationDetailsFragment_MembersInjector(viewModelProvider, hostViewModelProvider);
  }

  @Override
  public void injectMembers(ViolationDetailsFragment instance) {
    // Each injectMembers call asks both Providers again, so injecting the same fragment twice
    // replaces both fields with whatever the Providers return at that time.
    injectViewModel(instance, viewModelProvider.get());
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment.viewModel")
  public static void injectViewModel(ViolationDetailsFragment instance,
      ViolationDetailsViewModel viewModel) {
    // This is a direct field assignment, so ViolationDetailsFragment.viewModel must be visible
    // from this package and not private; no null check is done here.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view.ViolationDetailsFragment.hostViewModel")
  public static void injectHostViewModel(ViolationDetailsFragment instance,
      ViolationDetailsHostViewModel hostViewModel) {
    // Like injectViewModel, this writes the value exactly as given, including null, into the
    // fragment's hostViewModel field.
    instance.hostViewModel = hostViewModel;
  }
}
