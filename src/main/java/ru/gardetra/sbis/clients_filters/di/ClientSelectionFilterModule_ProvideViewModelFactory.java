/*
 * Exposes the module's view-model binding as a Dagger Factory: the fragment and a
 * FiltersViewModelFactory go to module.provideViewModel, which returns the FiltersViewModel. The
 * component in this document calls the static provideViewModel with values it already holds, while
 * get() serves callers that hold only providers.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent;
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel;
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientSelectionFilterModule_ProvideViewModelFactory implements Factory<FiltersViewModel> {
  private final ClientSelectionFilterModule module;

  /**
   * Resolved again on every get(); nothing here keeps a value between calls.
   */
  private final Provider<ClientsFilterContent> fragmentProvider;

  private final Provider<FiltersViewModelFactory> factoryProvider;

  public ClientSelectionFilterModule_ProvideViewModelFactory(ClientSelectionFilterModule module,
      Provider<ClientsFilterContent> fragmentProvider,
      Provider<FiltersViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FiltersViewModel get() {
    // Both providers are read on each call, fragment first, so the module receives whatever each
    // provider returns at that moment, with nothing reused from an earlier call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ClientSelectionFilterModule_ProvideViewModelFactory create(
      ClientSelectionFilterModule module, Provider<ClientsFilterContent> fragmentProvider,
      Provider<FiltersViewModelFactory> factoryProvider) {
    return new ClientSelectionFilterModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static FiltersViewModel provideViewModel(ClientSelectionFilterModule module,
      ClientsFilterContent fragment, FiltersViewModelFactory factory) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(fragment, factory));
  }
}
