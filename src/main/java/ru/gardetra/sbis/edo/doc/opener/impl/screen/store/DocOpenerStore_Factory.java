/*
 * Dagger factory for DocOpenerStore. It keeps providers for the bootstrapper, the state reducer,
 * the card factory provider and the attachments loading manager. Each get() reads all four in that
 * order and passes them to the store's constructor.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange;

/**
 * Reusable scope lets a component reuse a store, but this factory itself builds a new store on
 * each get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocOpenerStore_Factory implements Factory<DocOpenerStore> {
  // DocOpenerScreenDIModule binds this to DocOpenerBootstrapper, which is built from the state
  // restorer and the open request.
  private final Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> bootstrapperProvider;

  // DocOpenerScreenDIModule binds this to DocOpenerStateReducer.
  private final Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> stateReducerProvider;

  // DocOpenerDIModule binds this to DocOpenerRegistryImpl. It supplies the print-form factory, the
  // registered applied factories and the webview factory.
  private final Provider<DocCardFactoryProvider> cardFactoryProvider;

  private final Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider;

  private DocOpenerStore_Factory(
      Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> bootstrapperProvider,
      Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> stateReducerProvider,
      Provider<DocCardFactoryProvider> cardFactoryProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    this.bootstrapperProvider = bootstrapperProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.cardFactoryProvider = cardFactoryProvider;
    this.attachmentsLoadingManagerProvider = attachmentsLoadingManagerProvider;
  }

  @Override
  public DocOpenerStore get() {
    return newInstance(bootstrapperProvider.get(), stateReducerProvider.get(), cardFactoryProvider.get(), attachmentsLoadingManagerProvider.get());
  }

  // Static entry point, since the constructor is private.
  public static DocOpenerStore_Factory create(
      Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> bootstrapperProvider,
      Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> stateReducerProvider,
      Provider<DocCardFactoryProvider> cardFactoryProvider,
      Provider<AttachmentsLoadingManager> attachmentsLoadingManagerProvider) {
    return new DocOpenerStore_Factory(bootstrapperProvider, stateReducerProvider, cardFactoryProvider, attachmentsLoadingManagerProvider);
  }

  // Builds a store from ready values, bypassing the providers.
  public static DocOpenerStore newInstance(
      MviBootstrapper<DocOpenerState, DocOpenerStoreAction> bootstrapper,
      MviStateReducer<DocOpenerState, DocOpenerStateChange> stateReducer,
      DocCardFactoryProvider cardFactoryProvider,
      AttachmentsLoadingManager attachmentsLoadingManager) {
    return new DocOpenerStore(bootstrapper, stateReducer, cardFactoryProvider, attachmentsLoadingManager);
  }
}
