/*
 * Fills the multi-selection fragment's view model field once the fragment already exists:
 * injectMembers asks the provider for a view model and passes it to the static injectViewModel,
 * which writes the field directly.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClientListMultiSelectionFragment_MembersInjector implements MembersInjector<ClientListMultiSelectionFragment> {
  private final Provider<ClientListMultiSelectionViewModel> viewModelProvider;

  public ClientListMultiSelectionFragment_MembersInjector(
      Provider<ClientListMultiSelectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClientListMultiSelectionFragment> create(
      Provider<ClientListMultiSelectionViewModel> viewModelProvider) {
    return new ClientListMultiSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ClientListMultiSelectionFragment instance) {
    // Each injection performs a new provider lookup, so injecting the same fragment twice
    // overwrites the field with whatever the provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment.viewModel")
  public static void injectViewModel(ClientListMultiSelectionFragment instance,
      ClientListMultiSelectionViewModel viewModel) {
    // This is a direct field write, so the fragment's viewModel field must stay non-private and
    // visible from this package for the line to compile.
    instance.viewModel = viewModel;
  }
}
