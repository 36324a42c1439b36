/*
 * Supplies a MyDocumentsAttachmentsHolder to the dependency graph by asking the module's
 * provideAttachmentsHolder to build one around an AttachmentCardListViewer taken from an injected
 * provider. get() resolves the viewer first, then passes the module and the viewer to the static
 * provideAttachmentsHolder, which refuses a null result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideAttachmentsHolderFactory implements Factory<MyDocumentsAttachmentsHolder> {
  private final MyDocsDetailModule module;

  /**
   * Queried anew on every get() call, so the holder is built around whatever viewer this provider
   * hands out at that moment.
   */
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public MyDocsDetailModule_ProvideAttachmentsHolderFactory(MyDocsDetailModule module,
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.module = module;
    this.viewerProvider = viewerProvider;
  }

  @Override
  public MyDocumentsAttachmentsHolder get() {
    return provideAttachmentsHolder(module, viewerProvider.get());
  }

  public static MyDocsDetailModule_ProvideAttachmentsHolderFactory create(MyDocsDetailModule module,
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new MyDocsDetailModule_ProvideAttachmentsHolderFactory(module, viewerProvider);
  }

  /**
   * Static form of get() for callers that already hold a viewer and don't need the provider.
   */
  public static MyDocumentsAttachmentsHolder provideAttachmentsHolder(MyDocsDetailModule instance,
      AttachmentCardListViewer viewer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null holder.
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentsHolder(viewer));
  }
}
