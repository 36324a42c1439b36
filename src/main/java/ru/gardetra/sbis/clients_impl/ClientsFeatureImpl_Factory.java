/*
 * Builds ClientsFeatureImpl from two providers, one for the single-selection list module contract
 * and one for the multi-selection one. get() hands the providers themselves to the constructor
 * rather than calling get() on them. Creating the feature therefore resolves neither module, and
 * ClientsFeatureImpl decides when, and how often, each one is obtained.
 */
package ru.gardetra.sbis.clients_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientsFeatureImpl_Factory implements Factory<ClientsFeatureImpl> {
  /**
   * Passed through as it is; this class never reads from it.
   */
  private final Provider<SingleSelectionListModuleContract> clientListSingleSelectionModuleProvider;

  private final Provider<MultiSelectionListModuleContract> clientListMultiSelectionModuleProvider;

  public ClientsFeatureImpl_Factory(
      Provider<SingleSelectionListModuleContract> clientListSingleSelectionModuleProvider,
      Provider<MultiSelectionListModuleContract> clientListMultiSelectionModuleProvider) {
    this.clientListSingleSelectionModuleProvider = clientListSingleSelectionModuleProvider;
    this.clientListMultiSelectionModuleProvider = clientListMultiSelectionModuleProvider;
  }

  @Override
  public ClientsFeatureImpl get() {
    // Each call builds a new ClientsFeatureImpl, and all such instances share the same two
    // provider objects.
    return newInstance(clientListSingleSelectionModuleProvider, clientListMultiSelectionModuleProvider);
  }

  public static ClientsFeatureImpl_Factory create(
      Provider<SingleSelectionListModuleContract> clientListSingleSelectionModuleProvider,
      Provider<MultiSelectionListModuleContract> clientListMultiSelectionModuleProvider) {
    // create only stores the providers; nothing is built until get() runs.
    return new ClientsFeatureImpl_Factory(clientListSingleSelectionModuleProvider, clientListMultiSelectionModuleProvider);
  }

  public static ClientsFeatureImpl newInstance(
      Provider<SingleSelectionListModuleContract> clientListSingleSelectionModuleProvider,
      Provider<MultiSelectionListModuleContract> clientListMultiSelectionModuleProvider) {
    // No null check: a null provider reaches the constructor unchanged.
    return new ClientsFeatureImpl(clientListSingleSelectionModuleProvider, clientListMultiSelectionModuleProvider);
  }
}
