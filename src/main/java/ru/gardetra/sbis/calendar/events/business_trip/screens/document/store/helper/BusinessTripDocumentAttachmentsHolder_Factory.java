/*
 * Supplies BusinessTripDocumentAttachmentsHolder instances: get() fetches an
 * AttachmentCardListViewer from its provider and passes it to newInstance, the one place where the
 * holder's constructor is called. Unlike the two other helper factories in this package, this one
 * carries an empty ScopeMetadata, so the binding has no scope.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDocumentAttachmentsHolder_Factory implements Factory<BusinessTripDocumentAttachmentsHolder> {
  private final Provider<AttachmentCardListViewer> viewerProvider;

  public BusinessTripDocumentAttachmentsHolder_Factory(
      Provider<AttachmentCardListViewer> viewerProvider) {
    this.viewerProvider = viewerProvider;
  }

  @Override
  public BusinessTripDocumentAttachmentsHolder get() {
    // The viewer is looked up again on each call, and the factory keeps no holder between calls.
    return newInstance(viewerProvider.get());
  }

  public static BusinessTripDocumentAttachmentsHolder_Factory create(
      Provider<AttachmentCardListViewer> viewerProvider) {
    return new BusinessTripDocumentAttachmentsHolder_Factory(viewerProvider);
  }

  public static BusinessTripDocumentAttachmentsHolder newInstance(
      AttachmentCardListViewer viewer) {
    return new BusinessTripDocumentAttachmentsHolder(viewer);
  }
}
