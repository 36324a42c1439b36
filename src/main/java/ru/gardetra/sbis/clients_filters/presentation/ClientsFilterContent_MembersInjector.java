/*
 * Sets the viewModel field of ClientsFilterContent. injectMembers pulls a FiltersViewModel from
 * its provider and delegates to injectViewModel. The component in this document calls
 * injectViewModel directly with a value it built itself.
 */
package ru.gardetra.sbis.clients_filters.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientsFilterContent_MembersInjector implements MembersInjector<ClientsFilterContent> {
  private final Provider<FiltersViewModel> viewModelProvider;

  public ClientsFilterContent_MembersInjector(Provider<FiltersViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ClientsFilterContent> create(
      Provider<FiltersViewModel> viewModelProvider) {
    return new ClientsFilterContent_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ClientsFilterContent instance) {
    // The provider is read again on every call; no value is kept between injections.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent.viewModel")
  public static void injectViewModel(ClientsFilterContent instance, FiltersViewModel viewModel) {
    // A plain field write with no null check; a second call replaces the earlier view model.
    instance.viewModel = viewModel;
  }
}
