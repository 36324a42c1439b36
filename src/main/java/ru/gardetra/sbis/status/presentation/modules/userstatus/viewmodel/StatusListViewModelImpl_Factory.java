/*
 * Supplies StatusListViewModelImpl to Dagger from three providers, one each for the interactor,
 * the string provider and the network utilities. get() asks every provider for a value and hands
 * the three values to newInstance, which calls the constructor. No instance is cached here, so
 * each get() call builds a new view model.
 */
package ru.gardetra.sbis.status.presentation.modules.userstatus.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusInteractor;

/**
 * The scope and qualifier metadata are empty, so the binding has no scope and its parameters have
 * no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatusListViewModelImpl_Factory implements Factory<StatusListViewModelImpl> {
  private final Provider<StatusInteractor> interactorProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public StatusListViewModelImpl_Factory(Provider<StatusInteractor> interactorProvider,
      Provider<StringProvider> stringProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.interactorProvider = interactorProvider;
    this.stringProvider = stringProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public StatusListViewModelImpl get() {
    // Each provider is queried on every call, so whatever lifetime the providers give their values
    // is kept.
    return newInstance(interactorProvider.get(), stringProvider.get(), networkUtilsProvider.get());
  }

  /**
   * Static entry point for the graph, equivalent to calling the constructor.
   */
  public static StatusListViewModelImpl_Factory create(
      Provider<StatusInteractor> interactorProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new StatusListViewModelImpl_Factory(interactorProvider, stringProvider, networkUtilsProvider);
  }

  /**
   * Static entry point that builds the view model directly from ready dependencies, with no
   * providers involved.
   */
  public static StatusListViewModelImpl newInstance(StatusInteractor interactor,
      StringProvider stringProvider, NetworkUtils networkUtils) {
    return new StatusListViewModelImpl(interactor, stringProvider, networkUtils);
  }
}
