/*
 * Fills the five injectable fields of MyDocumentsDetailFragment: view model, popup menu factory,
 * scroll helper, RxBus and router. create() captures the Providers once. injectMembers() then
 * resolves each one and assigns it to the matching field in that fixed order, so a Provider that
 * throws partway leaves the earlier fields set and the later ones unassigned. The static inject
 * methods each write a single field, letting other code set or replace one dependency. Each
 * carries an InjectedFieldSignature naming the exact field it targets.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.MyDocumentsDetailRouter;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu.PopupMenuFactory;

@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsDetailFragment_MembersInjector implements MembersInjector<MyDocumentsDetailFragment> {
  private final Provider<MyDocumentsDetailViewModel> viewModelProvider;

  private final Provider<PopupMenuFactory> popupMenuFactoryProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<MyDocumentsDetailRouter> routerProvider;

  public MyDocumentsDetailFragment_MembersInjector(
      Provider<MyDocumentsDetailViewModel> viewModelProvider,
      Provider<PopupMenuFactory> popupMenuFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<MyDocumentsDetailRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.popupMenuFactoryProvider = popupMenuFactoryProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.rxBusProvider = rxBusProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MyDocumentsDetailFragment> create(
      Provider<MyDocumentsDetailViewModel> viewModelProvider,
      Provider<PopupMenuFactory> popupMenuFactoryProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<RxBus> rxBusProvider,
      Provider<MyDocumentsDetailRouter> routerProvider) {
    return new MyDocumentsDetailFragment_MembersInjector(viewModelProvider, popupMenuFactoryProvider, scrollHelperProvider, rxBusProvider, routerProvider);
  }

  @Override
  public void injectMembers(MyDocumentsDetailFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectPopupMenuFactory(instance, popupMenuFactoryProvider.get());
    injectScrollHelper(instance, scrollHelperProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment.viewModel")
  public static void injectViewModel(MyDocumentsDetailFragment instance,
      MyDocumentsDetailViewModel viewModel) {
    // This is a plain direct assignment, which requires the viewModel field in
    // MyDocumentsDetailFragment to be reachable from this package, so it cannot be private.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment.popupMenuFactory")
  public static void injectPopupMenuFactory(MyDocumentsDetailFragment instance,
      PopupMenuFactory popupMenuFactory) {
    instance.popupMenuFactory = popupMenuFactory;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment.scrollHelper")
  public static void injectScrollHelper(MyDocumentsDetailFragment instance,
      ScrollHelper scrollHelper) {
    instance.scrollHelper = scrollHelper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment.rxBus")
  public static void injectRxBus(MyDocumentsDetailFragment instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment.router")
  public static void injectRouter(MyDocumentsDetailFragment instance,
      MyDocumentsDetailRouter router) {
    // This is the same router type that the host fragment receives. Whether both fragments share
    // one router instance depends on that binding's scope.
    instance.router = router;
  }
}
