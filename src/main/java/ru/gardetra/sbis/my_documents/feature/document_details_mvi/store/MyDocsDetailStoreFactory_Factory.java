/*
 * Builds MyDocsDetailStoreFactory instances from nine providers. In get(), six of them are
 * resolved at once: the store factory, the additional-fields component, the clipboard manager, the
 * passage component, the passage configuration and the coroutine scope. The providers for the
 * interactor, the attachment card list viewer and the screen builder are handed over without being
 * called. The store factory can therefore create those three objects later, and as often as it
 * calls get() on them, instead of receiving one instance fixed at construction. Each get() on this
 * class returns a new MyDocsDetailStoreFactory.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.domain.MyDocsDetailInteractor;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.factories.ScreenBuilder;

@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocsDetailStoreFactory_Factory implements Factory<MyDocsDetailStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  // Forwarded as a Provider rather than an instance, so no interactor is created until the store
  // factory asks for one.
  private final Provider<MyDocsDetailInteractor> myDocsDetailInteractorProvider;

  private final Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider;

  // Like the interactor provider, this is forwarded without being called.
  private final Provider<AttachmentCardListViewer> viewerProvider;

  // Also forwarded unresolved, so building the store factory does not build a ScreenBuilder.
  private final Provider<ScreenBuilder> myDocsScreenBuilderProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<PassageDI> passageDIProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  // Only stores the nine providers; none of them is called here.
  public MyDocsDetailStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<MyDocsDetailInteractor> myDocsDetailInteractorProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AttachmentCardListViewer> viewerProvider,
      Provider<ScreenBuilder> myDocsScreenBuilderProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<PassageComponent> passageComponentProvider, Provider<PassageDI> passageDIProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.myDocsDetailInteractorProvider = myDocsDetailInteractorProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
    this.viewerProvider = viewerProvider;
    this.myDocsScreenBuilderProvider = myDocsScreenBuilderProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.passageDIProvider = passageDIProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public MyDocsDetailStoreFactory get() {
    // This call mixes resolved values with raw providers in the exact order of the
    // MyDocsDetailStoreFactory constructor. If one of those constructor parameters switches
    // between Provider and instance, both this call and newInstance() must change with it.
    return newInstance(storeFactoryProvider.get(), myDocsDetailInteractorProvider, additionalFieldsComponentProvider.get(), viewerProvider, myDocsScreenBuilderProvider, clipboardManagerProvider.get(), passageComponentProvider.get(), passageDIProvider.get(), coroutineScopeProvider.get());
  }

  public static MyDocsDetailStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MyDocsDetailInteractor> myDocsDetailInteractorProvider,
      Provider<AdditionalFieldsComponent> additionalFieldsComponentProvider,
      Provider<AttachmentCardListViewer> viewerProvider,
      Provider<ScreenBuilder> myDocsScreenBuilderProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<PassageComponent> passageComponentProvider, Provider<PassageDI> passageDIProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new MyDocsDetailStoreFactory_Factory(storeFactoryProvider, myDocsDetailInteractorProvider, additionalFieldsComponentProvider, viewerProvider, myDocsScreenBuilderProvider, clipboardManagerProvider, passageComponentProvider, passageDIProvider, coroutineScopeProvider);
  }

  // Three parameters are providers rather than instances, so a caller building the store factory
  // by hand must pass providers for the interactor, viewer and screen builder.
  public static MyDocsDetailStoreFactory newInstance(StoreFactory storeFactory,
      Provider<MyDocsDetailInteractor> myDocsDetailInteractorProvider,
      AdditionalFieldsComponent additionalFieldsComponent,
      Provider<AttachmentCardListViewer> viewerProvider,
      Provider<ScreenBuilder> myDocsScreenBuilderProvider,
      ClipboardManager clipboardManager, PassageComponent passageComponent,
      PassageDI passageDI, CoroutineScope coroutineScope) {
    return new MyDocsDetailStoreFactory(storeFactory, myDocsDetailInteractorProvider, additionalFieldsComponent, viewerProvider, myDocsScreenBuilderProvider, clipboardManager, passageComponent, passageDI, coroutineScope);
  }
}
