/*
 * Creates ClientOptionsController instances for a given ClientOptionsFragment and
 * AttachmentCardListViewer, taking the remaining four dependencies from providers captured at
 * construction. ClientOptionsComponent_Injector_Impl holds one of these and forwards its inject
 * call to get. get resolves every provider and passes all six values to newInstance, which calls
 * the controller constructor.
 */
package ru.gardetra.sbis.client_details.ui.options;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStoreFactory;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsController_Factory {
  // Feeds the AdditionalFieldsComponent that reaches the controller as its
  // additionalFieldsDelegate argument.
  private final Provider<AdditionalFieldsComponent> additionalFieldsDelegateProvider;

  private final Provider<Function1<? super View, ? extends ClientOptionsView>> viewFactoryProvider;

  private final Provider<ClientOptionsStoreFactory> storeFactoryProvider;

  private final Provider<ClientOptionsRouter> routerProvider;

  public ClientOptionsController_Factory(
      Provider<AdditionalFieldsComponent> additionalFieldsDelegateProvider,
      Provider<Function1<? super View, ? extends ClientOptionsView>> viewFactoryProvider,
      Provider<ClientOptionsStoreFactory> storeFactoryProvider,
      Provider<ClientOptionsRouter> routerProvider) {
    this.additionalFieldsDelegateProvider = additionalFieldsDelegateProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static ClientOptionsController_Factory create(
      Provider<AdditionalFieldsComponent> additionalFieldsDelegateProvider,
      Provider<Function1<? super View, ? extends ClientOptionsView>> viewFactoryProvider,
      Provider<ClientOptionsStoreFactory> storeFactoryProvider,
      Provider<ClientOptionsRouter> routerProvider) {
    return new ClientOptionsController_Factory(additionalFieldsDelegateProvider, viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // The argument order mirrors the ClientOptionsController constructor. The fragment and viewer
  // are the caller-supplied values, and the other four come from providers when called through
  // get.
  public static ClientOptionsController newInstance(ClientOptionsFragment fragment,
      AttachmentCardListViewer viewer, AdditionalFieldsComponent additionalFieldsDelegate,
      Function1<? super View, ? extends ClientOptionsView> viewFactory,
      ClientOptionsStoreFactory storeFactory, ClientOptionsRouter router) {
    return new ClientOptionsController(fragment, viewer, additionalFieldsDelegate, viewFactory, storeFactory, router);
  }

  public ClientOptionsController get(ClientOptionsFragment fragment,
      AttachmentCardListViewer viewer) {
    // Providers are queried on every call in the order delegate, view factory, store factory,
    // router. Nothing is cached between calls, so whether repeated get calls share these objects
    // depends on provider scoping.
    return newInstance(fragment, viewer, additionalFieldsDelegateProvider.get(), viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}
