/*
 * Builds the multi-selection view-model factory from four dependencies: data parameters, view
 * parameters, the clients data service and a permission feature provider. get() resolves each
 * provider in turn and forwards the values to newInstance, which calls the factory's constructor.
 * create wraps the providers so that a component can hold this factory. The scope metadata is
 * empty, so the binding is unscoped, and nothing is cached here, so each get() builds a new
 * factory object.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService;
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract;
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider;
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature;

/**
 * No scope name is recorded here, unlike the screen-scoped module provisions.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientListMultiSelectionViewModelFactory_Factory implements Factory<ClientListMultiSelectionViewModelFactory> {
  private final Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider;

  private final Provider<MultiSelectionListModuleContract.ViewParams> viewParamsProvider;

  private final Provider<CrmClientsDataService> crmClientListDataServiceProvider;

  /**
   * Supplies the FeatureProvider wrapper rather than a PermissionFeature itself, so the built
   * factory receives the wrapper.
   */
  private final Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider;

  public ClientListMultiSelectionViewModelFactory_Factory(
      Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<MultiSelectionListModuleContract.ViewParams> viewParamsProvider,
      Provider<CrmClientsDataService> crmClientListDataServiceProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider) {
    this.dataParamsProvider = dataParamsProvider;
    this.viewParamsProvider = viewParamsProvider;
    this.crmClientListDataServiceProvider = crmClientListDataServiceProvider;
    this.permissionFeatureProvider = permissionFeatureProvider;
  }

  @Override
  public ClientListMultiSelectionViewModelFactory get() {
    // Providers are resolved in constructor-parameter order; if any provider throws, construction
    // stops before newInstance runs.
    return newInstance(dataParamsProvider.get(), viewParamsProvider.get(), crmClientListDataServiceProvider.get(), permissionFeatureProvider.get());
  }

  public static ClientListMultiSelectionViewModelFactory_Factory create(
      Provider<MultiSelectionListModuleContract.DataParams> dataParamsProvider,
      Provider<MultiSelectionListModuleContract.ViewParams> viewParamsProvider,
      Provider<CrmClientsDataService> crmClientListDataServiceProvider,
      Provider<FeatureProvider<PermissionFeature>> permissionFeatureProvider) {
    return new ClientListMultiSelectionViewModelFactory_Factory(dataParamsProvider, viewParamsProvider, crmClientListDataServiceProvider, permissionFeatureProvider);
  }

  public static ClientListMultiSelectionViewModelFactory newInstance(
      MultiSelectionListModuleContract.DataParams dataParams,
      MultiSelectionListModuleContract.ViewParams viewParams, CrmClientsDataService crmClientListDataService,
      FeatureProvider<PermissionFeature> permissionFeature) {
    // The arguments pass through without a null check, so the nullness of each value depends only
    // on its own binding.
    return new ClientListMultiSelectionViewModelFactory(dataParams, viewParams, crmClientListDataService, permissionFeature);
  }
}
