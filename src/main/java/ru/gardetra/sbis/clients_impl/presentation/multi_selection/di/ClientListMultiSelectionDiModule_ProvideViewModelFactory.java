/*
 * Supplies the multi-selection list view model to the dependency graph: get() pulls the current
 * fragment and view-model factory from their providers and hands both to the module's
 * provideViewModel, whose result is checked for null before it is returned. The static create and
 * provideViewModel methods let component code build this factory or call the provision directly
 * without an instance. No instance is held in a field here, so each get() call runs the module
 * method again.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModel;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionViewModelFactory;

/**
 * Records the screen scope of this provision as metadata; the empty qualifier list means the
 * binding is unqualified.
 */
@ScopeMetadata("ru.gardetra.sbis.clients_impl.presentation.ScreenScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientListMultiSelectionDiModule_ProvideViewModelFactory implements Factory<ClientListMultiSelectionViewModel> {
  private final ClientListMultiSelectionDiModule module;

  private final Provider<ClientListMultiSelectionFragment> fragmentProvider;

  private final Provider<ClientListMultiSelectionViewModelFactory> factoryProvider;

  public ClientListMultiSelectionDiModule_ProvideViewModelFactory(
      ClientListMultiSelectionDiModule module,
      Provider<ClientListMultiSelectionFragment> fragmentProvider,
      Provider<ClientListMultiSelectionViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ClientListMultiSelectionViewModel get() {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // factory provider, and both are queried anew on every call.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ClientListMultiSelectionDiModule_ProvideViewModelFactory create(
      ClientListMultiSelectionDiModule module,
      Provider<ClientListMultiSelectionFragment> fragmentProvider,
      Provider<ClientListMultiSelectionViewModelFactory> factoryProvider) {
    return new ClientListMultiSelectionDiModule_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ClientListMultiSelectionViewModel provideViewModel(
      ClientListMultiSelectionDiModule instance,
      ClientListMultiSelectionFragment fragment, ClientListMultiSelectionViewModelFactory factory) {
    // A null from the module method raises a NullPointerException here, so it never reaches the
    // fragment; this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(fragment, factory));
  }
}
