/*
 * Supplies MyDocumentsAttachmentsHolder under FragmentScope by resolving an
 * AttachmentCardListViewer and passing it to the holder's constructor.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsAttachmentsHolder_Factory implements Factory<MyDocumentsAttachmentsHolder> {
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public MyDocumentsAttachmentsHolder_Factory(Provider<AttachmentCardListViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override
  public MyDocumentsAttachmentsHolder get() {
    // The viewer is resolved at each get() and not when this factory is built, so creating the
    // factory never creates a viewer. How many holders exist per fragment is decided by the
    // scoping applied around this factory.
    return newInstance(viewerProvider.get());
  }

  public static MyDocumentsAttachmentsHolder_Factory create(
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new MyDocumentsAttachmentsHolder_Factory(viewerProvider);
  }

  public static MyDocumentsAttachmentsHolder newInstance(AttachmentCardListViewer viewer) {
    return new MyDocumentsAttachmentsHolder(viewer);
  }
}
