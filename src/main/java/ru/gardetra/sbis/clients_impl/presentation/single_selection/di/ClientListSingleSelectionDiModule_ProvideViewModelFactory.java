/*
 * Supplies the single-selection list view model: get() obtains the fragment and the view-model
 * factory from their providers and passes them to the module's provideViewModel, rejecting a null
 * result before returning. create and the static provideViewModel let component code build this
 * factory or call the provision directly. The screen scope is stored only as metadata and no
 * instance is kept in a field, so each get() reruns the module method.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionFragment;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientListSingleSelectionViewModel;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.view.ClientsSingleSelectionViewModelFactory;

@ScopeMetadata("ru.gardetra.sbis.clients_impl.presentation.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientListSingleSelectionDiModule_ProvideViewModelFactory implements Factory<ClientListSingleSelectionViewModel> {
  private final ClientListSingleSelectionDiModule module;

  private final Provider<ClientListSingleSelectionFragment> fragmentProvider;

  private final Provider<ClientsSingleSelectionViewModelFactory> factoryProvider;

  public ClientListSingleSelectionDiModule_ProvideViewModelFactory(
      ClientListSingleSelectionDiModule module,
      Provider<ClientListSingleSelectionFragment> fragmentProvider,
      Provider<ClientsSingleSelectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ClientListSingleSelectionViewModel get() {
    // The fragment is resolved before the factory because Java evaluates arguments left to right,
    // and both values are fetched again on each call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ClientListSingleSelectionDiModule_ProvideViewModelFactory create(
      ClientListSingleSelectionDiModule module,
      Provider<ClientListSingleSelectionFragment> fragmentProvider,
      Provider<ClientsSingleSelectionViewModelFactory> factoryProvider) {
    return new ClientListSingleSelectionDiModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ClientListSingleSelectionViewModel provideViewModel(
      ClientListSingleSelectionDiModule instance,
      ClientListSingleSelectionFragment fragment,
      ClientsSingleSelectionViewModelFactory factory) {
    // Throws NullPointerException if the module returns null, because this binding is not marked
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
