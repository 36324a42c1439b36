/*
 * Builds the ClientOptionsStoreFactory by calling ClientOptionsModule.provideStoreFactory with a
 * base MVIKotlin StoreFactory, the screen's open mode, the attachment viewer and NetworkUtils.
 * Three inputs are resolved inside get before the module call. The viewer is passed on as an
 * unresolved Provider, so the module decides when, and how many times, a viewer is obtained. The
 * resulting factory is the type of value ClientOptionsController_Factory hands to the controller.
 */
package ru.gardetra.sbis.client_details.ui.options.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode;
import ru.gardetra.sbis.client_details.ui.options.store.ClientOptionsStoreFactory;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata("ru.gardetra.sbis.client_details.ui.options.di.ClientOptionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientOptionsModule_ProvideStoreFactoryFactory implements Factory<ClientOptionsStoreFactory> {
  private final ClientOptionsModule module;

  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<ClientsTransitionOpenMode.Options> openModeProvider;

  // Kept as a Provider all the way through; unlike the other three providers, it is never called
  // in this class.
  private final Provider<AttachmentCardListViewer> attachmentCardListViewerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ClientOptionsModule_ProvideStoreFactoryFactory(ClientOptionsModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientsTransitionOpenMode.Options> openModeProvider,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.openModeProvider = openModeProvider;
    this.attachmentCardListViewerProvider = attachmentCardListViewerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static ClientOptionsModule_ProvideStoreFactoryFactory create(ClientOptionsModule module,
      Provider<StoreFactory> storeFactoryProvider,
      Provider<ClientsTransitionOpenMode.Options> openModeProvider,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ClientOptionsModule_ProvideStoreFactoryFactory(module, storeFactoryProvider, openModeProvider, attachmentCardListViewerProvider, networkUtilsProvider);
  }

  // The viewer parameter is a Provider while the rest are plain values, so callers of this static
  // path must keep that distinction. A null result raises a NullPointerException.
  public static ClientOptionsStoreFactory provideStoreFactory(ClientOptionsModule module,
      StoreFactory storeFactory, ClientsTransitionOpenMode.Options openMode,
      Provider<AttachmentCardListViewer> attachmentCardListViewerProvider,
      NetworkUtils networkUtils) {
    return Preconditions.checkNotNullFromProvides(module.provideStoreFactory(storeFactory, openMode, attachmentCardListViewerProvider, networkUtils));
  }

  @Override
  public ClientOptionsStoreFactory get() {
    // Resolution order is store factory, open mode, then network utilities. If an earlier provider
    // throws, the later ones are not queried.
    return provideStoreFactory(module, storeFactoryProvider.get(), openModeProvider.get(), attachmentCardListViewerProvider, networkUtilsProvider.get());
  }
}
