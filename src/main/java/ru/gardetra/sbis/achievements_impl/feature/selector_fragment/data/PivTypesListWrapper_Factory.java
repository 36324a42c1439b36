/*
 * Builds PivTypesListWrapper instances from a DependencyProvider of PivDocumentController and a
 * NetworkUtils, in the same way as the funds list factory: create stores the providers, get
 * resolves them, and newInstance calls the constructor. The wrapper gets the DependencyProvider
 * itself instead of a controller, so obtaining the controller is left to the wrapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.piv_document.generated.PivDocumentController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PivTypesListWrapper_Factory implements Factory<PivTypesListWrapper> {
  private final Provider<DependencyProvider<PivDocumentController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public PivTypesListWrapper_Factory(Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public PivTypesListWrapper get() {
    // Each call resolves both providers afresh and returns a new wrapper; if either provider
    // throws, the exception reaches the caller and no wrapper is built.
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static PivTypesListWrapper_Factory create(
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new PivTypesListWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  public static PivTypesListWrapper newInstance(
      DependencyProvider<PivDocumentController> controller, NetworkUtils networkUtils) {
    return new PivTypesListWrapper(controller, networkUtils);
  }
}
