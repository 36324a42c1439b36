/*
 * Builds CertificatesListController objects that need both runtime values and graph dependencies,
 * so it does not implement Dagger's Factory interface. Its get takes the fragment and a
 * view-building function from the caller. The other six dependencies come from stored providers
 * and are resolved anew on each get. All eight values then go to newInstance, which calls the
 * controller constructor positionally. CertificatesListControllerAssistedFactory_Impl holds one
 * instance of this class and forwards its create calls here.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatePlaceholderFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.item.CertificatesListMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertificatesListController_Factory {
  // Only providers are held. Each of the six injected dependencies is looked up at get time, not
  // when this factory is created.
  private final javax.inject.Provider<SelectionHost> selectionHostProvider;
  private final javax.inject.Provider<SelectionNavigationController> navigationControllerProvider;
  private final javax.inject.Provider<SelectionToolbarController> toolbarControllerProvider;
  private final javax.inject.Provider<CertificatesListStoreFactory> storeFactoryProvider;
  private final javax.inject.Provider<CertificatesListMapper> mapperProvider;
  private final javax.inject.Provider<CertificatePlaceholderFactory> placeholderFactoryProvider;

  public CertificatesListController_Factory(
      javax.inject.Provider<SelectionHost> selectionHostProvider,
      javax.inject.Provider<SelectionNavigationController> navigationControllerProvider,
      javax.inject.Provider<SelectionToolbarController> toolbarControllerProvider,
      javax.inject.Provider<CertificatesListStoreFactory> storeFactoryProvider,
      javax.inject.Provider<CertificatesListMapper> mapperProvider,
      javax.inject.Provider<CertificatePlaceholderFactory> placeholderFactoryProvider) {
    this.selectionHostProvider = selectionHostProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.placeholderFactoryProvider = placeholderFactoryProvider;
  }

  // fragmentViewFactory maps a View to a CertificatesListView; the wildcard also accepts a
  // function declared over a supertype of View. Two calls with the same fragment produce two
  // distinct controllers, each receiving whatever the six providers return at that moment.
  public CertificatesListController get(CertificatesListFragment fragment,
      Function1<? super View, CertificatesListView> fragmentViewFactory) {
    return newInstance(fragment, fragmentViewFactory, selectionHostProvider.get(), navigationControllerProvider.get(), toolbarControllerProvider.get(), storeFactoryProvider.get(), mapperProvider.get(), placeholderFactoryProvider.get());
  }

  // Stores the providers without resolving any of them; nothing is looked up until get is called.
  public static CertificatesListController_Factory create(
      javax.inject.Provider<SelectionHost> selectionHostProvider,
      javax.inject.Provider<SelectionNavigationController> navigationControllerProvider,
      javax.inject.Provider<SelectionToolbarController> toolbarControllerProvider,
      javax.inject.Provider<CertificatesListStoreFactory> storeFactoryProvider,
      javax.inject.Provider<CertificatesListMapper> mapperProvider,
      javax.inject.Provider<CertificatePlaceholderFactory> placeholderFactoryProvider) {
    return new CertificatesListController_Factory(selectionHostProvider, navigationControllerProvider, toolbarControllerProvider, storeFactoryProvider, mapperProvider, placeholderFactoryProvider);
  }

  // The two caller-supplied values come first, followed by the six injected ones, in the same
  // order as the CertificatesListController constructor parameters they are forwarded to.
  public static CertificatesListController newInstance(CertificatesListFragment fragment,
      Function1<? super View, CertificatesListView> fragmentViewFactory,
      SelectionHost selectionHost, SelectionNavigationController navigationController,
      SelectionToolbarController toolbarController, CertificatesListStoreFactory storeFactory,
      CertificatesListMapper mapper, CertificatePlaceholderFactory placeholderFactory) {
    return new CertificatesListController(fragment, fragmentViewFactory, selectionHost, navigationController, toolbarController, storeFactory, mapper, placeholderFactory);
  }
}
