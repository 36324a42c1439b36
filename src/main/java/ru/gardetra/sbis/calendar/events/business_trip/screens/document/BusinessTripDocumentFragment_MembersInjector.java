/*
 * Sets the attachmentViewerHolder and documentUuid fields on a BusinessTripDocumentFragment that
 * already exists, using one provider for each. injectMembers reads each provider once and assigns
 * the values through the two static inject methods, holder before UUID. The fragment is not built
 * here, so those fields keep whatever they held before until injectMembers has run on that
 * instance.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BusinessTripDocumentFragment_MembersInjector implements MembersInjector<BusinessTripDocumentFragment> {
  private final Provider<BusinessTripDocumentAttachmentsHolder> attachmentViewerHolderProvider;

  private final Provider<UUID> documentUuidProvider;

  public BusinessTripDocumentFragment_MembersInjector(
      Provider<BusinessTripDocumentAttachmentsHolder> attachmentViewerHolderProvider,
      Provider<UUID> documentUuidProvider) {
    this.attachmentViewerHolderProvider = attachmentViewerHolderProvider;
    this.documentUuidProvider = documentUuidProvider;
  }

  // Returns the MembersInjector interface rather than this class, so callers see only
  // injectMembers.
  public static MembersInjector<BusinessTripDocumentFragment> create(
      Provider<BusinessTripDocumentAttachmentsHolder> attachmentViewerHolderProvider,
      Provider<UUID> documentUuidProvider) {
    return new BusinessTripDocumentFragment_MembersInjector(attachmentViewerHolderProvider, documentUuidProvider);
  }

  @Override
  public void injectMembers(BusinessTripDocumentFragment instance) {
    injectAttachmentViewerHolder(instance, attachmentViewerHolderProvider.get());
    injectDocumentUuid(instance, documentUuidProvider.get());
  }

  // Assigns the field directly, which requires the fragment field to be accessible from this
  // package. The annotation records the fully qualified field it targets.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment.attachmentViewerHolder")
  public static void injectAttachmentViewerHolder(BusinessTripDocumentFragment instance,
      BusinessTripDocumentAttachmentsHolder attachmentViewerHolder) {
    instance.attachmentViewerHolder = attachmentViewerHolder;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.document.BusinessTripDocumentFragment.documentUuid")
  public static void injectDocumentUuid(BusinessTripDocumentFragment instance, UUID documentUuid) {
    // A null UUID from the provider is stored as is, because no null check is made on this path.
    instance.documentUuid = documentUuid;
  }
}
