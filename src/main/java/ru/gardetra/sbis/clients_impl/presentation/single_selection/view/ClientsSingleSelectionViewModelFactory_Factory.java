/*
 * Builds the single-selection view-model factory from five dependencies: data parameters, view
 * parameters, the clients-filters and permission feature providers, and the user interactor. get()
 * resolves the providers in parameter order and forwards their values to newInstance, which
 * invokes the factory's constructor. create bundles the providers for a component to hold. The
 * UserInteractor provision shown in this module is declared nullable, so the interactor slot can
 * receive null. The binding is unscoped and nothing is cached, so each get() creates a new
 * factory.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract;
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.UserInteractor;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

/**
 * The scope metadata is empty, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientsSingleSelectionViewModelFactory_Factory implements Factory<ClientsSingleSelectionViewModelFactory> {
  private final Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider;

  private final Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider;

  /**
   * Hands over the FeatureProvider wrapper, not the filters feature itself, so the built factory
   * receives the wrapper.
   */
  private final Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider;

  private final Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider;

  /**
   * The UserInteractor provision shown in this module is declared nullable and its factory does no
   * null check, so this provider may yield null.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  public ClientsSingleSelectionViewModelFactory_Factory(
      Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider,
      Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider,
      Provider<UserInteractor> userInteractorProvider) {
    this.dataParamsProvider = dataParamsProvider;
    this.viewParamsProvider = viewParamsProvider;
    this.clientsFiltersFeatureProvider = clientsFiltersFeatureProvider;
    this.permissionFeatureProvider = permissionFeatureProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public ClientsSingleSelectionViewModelFactory get() {
    // Providers are called left to right; if one throws, construction stops before newInstance
    // runs.
    return newInstance(dataParamsProvider.get(), viewParamsProvider.get(), clientsFiltersFeatureProvider.get(), permissionFeatureProvider.get(), userInteractorProvider.get());
  }

  public static ClientsSingleSelectionViewModelFactory_Factory create(
      Provider<SingleSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<SingleSelectionListModuleContract.ViewParams> viewParamsProvider,
      Provider<FeatureProvider<ClientsFiltersFeature>> clientsFiltersFeatureProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider,
      Provider<UserInteractor> userInteractorProvider) {
    return new ClientsSingleSelectionViewModelFactory_Factory(dataParamsProvider, viewParamsProvider, clientsFiltersFeatureProvider, permissionFeatureProvider, userInteractorProvider);
  }

  public static ClientsSingleSelectionViewModelFactory newInstance(
      SingleSelectionListModuleContract.DataParams dataParams,
      SingleSelectionListModuleContract.ViewParams viewParams,
      FeatureProvider<ClientsFiltersFeature> clientsFiltersFeature,
      FeatureProvider<PermissionFeature> permissionFeature, UserInteractor interactor) {
    // The interactor argument is passed to the constructor without a null check, the same as the
    // other four arguments.
    return new ClientsSingleSelectionViewModelFactory(dataParams, viewParams, clientsFiltersFeature, permissionFeature, interactor);
  }
}
