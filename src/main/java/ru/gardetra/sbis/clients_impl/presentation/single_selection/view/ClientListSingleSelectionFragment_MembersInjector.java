/*
 * Injects the single-selection fragment's view model: injectMembers fetches one from the provider,
 * and the static injectViewModel stores it in the fragment's viewModel field.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientListSingleSelectionFragment_MembersInjector implements MembersInjector<ClientListSingleSelectionFragment> {
  private final Provider<ClientListSingleSelectionViewModel> viewModelProvider;

  public ClientListSingleSelectionFragment_MembersInjector(
      Provider<ClientListSingleSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClientListSingleSelectionFragment> create(
      Provider<ClientListSingleSelectionViewModel> viewModelProvider) {
    return new ClientListSingleSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ClientListSingleSelectionFragment instance) {
    // Each call draws a value from the provider, so whether repeated injections share one instance
    // depends on how that provider is bound.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment.viewModel")
  public static void injectViewModel(ClientListSingleSelectionFragment instance,
      ClientListSingleSelectionViewModel viewModel) {
    // This is a plain assignment to a field the fragment exposes at package level, so making that
    // field private would stop this line from compiling.
    instance.viewModel = viewModel;
  }
}
