/*
 * Builds FundsListWrapper instances from a DependencyProvider of PivDocumentController and a
 * NetworkUtils. The factory stores the two providers; get resolves both and passes them to
 * newInstance, which calls the wrapper constructor. The wrapper receives the DependencyProvider
 * object itself, not a PivDocumentController, so how and when the controller is obtained is up to
 * the wrapper.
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
public final class FundsListWrapper_Factory implements Factory<FundsListWrapper> {
  private final Provider<DependencyProvider<PivDocumentController>> controllerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public FundsListWrapper_Factory(Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.controllerProvider = controllerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public FundsListWrapper get() {
    // Both providers are resolved on each call, the controller provider first, and no wrapper is
    // reused between calls.
    return newInstance(controllerProvider.get(), networkUtilsProvider.get());
  }

  public static FundsListWrapper_Factory create(
      Provider<DependencyProvider<PivDocumentController>> controllerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new FundsListWrapper_Factory(controllerProvider, networkUtilsProvider);
  }

  public static FundsListWrapper newInstance(
      DependencyProvider<PivDocumentController> controller, NetworkUtils networkUtils) {
    return new FundsListWrapper(controller, networkUtils);
  }
}
