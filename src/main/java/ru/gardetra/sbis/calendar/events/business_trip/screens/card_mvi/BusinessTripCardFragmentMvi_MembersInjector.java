/*
 * Fills four fields of an existing BusinessTripCardFragmentMvi instead of constructing it: two
 * MovablePanelPeekHeight values, an AttachmentCardListViewer and a DocCreationEventsHandler.
 * injectMembers reads each provider once per call and writes the result through a static per-field
 * helper that assigns the field directly, so those fields must be visible from this package. The
 * static helpers can also be called one at a time when only one value needs setting. Because the
 * fields are set after the fragment exists, they hold their default values until injectMembers has
 * run.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BusinessTripCardFragmentMvi_MembersInjector implements MembersInjector<BusinessTripCardFragmentMvi> {
  /**
   * Both peek-height providers have the same MovablePanelPeekHeight type, and only the
   * javax.inject.Named qualifiers on the matching inject methods tell them apart:
   * small_peek_height_key and expanded_peek_height_key.
   */
  private final Provider<MovablePanelPeekHeight> smallPeekHeightProvider;

  private final Provider<MovablePanelPeekHeight> expandedPeekHeightProvider;

  private final Provider<AttachmentCardListViewer> listViewAttacherProvider;

  private final Provider<DocCreationEventsHandler> docCreationEventsHandlerProvider;

  public BusinessTripCardFragmentMvi_MembersInjector(
      Provider<MovablePanelPeekHeight> smallPeekHeightProvider,
      Provider<MovablePanelPeekHeight> expandedPeekHeightProvider,
      Provider<AttachmentCardListViewer> listViewAttacherProvider,
      Provider<DocCreationEventsHandler> docCreationEventsHandlerProvider) {
    this.smallPeekHeightProvider = smallPeekHeightProvider;
    this.expandedPeekHeightProvider = expandedPeekHeightProvider;
    this.listViewAttacherProvider = listViewAttacherProvider;
    this.docCreationEventsHandlerProvider = docCreationEventsHandlerProvider;
  }

  public static MembersInjector<BusinessTripCardFragmentMvi> create(
      Provider<MovablePanelPeekHeight> smallPeekHeightProvider,
      Provider<MovablePanelPeekHeight> expandedPeekHeightProvider,
      Provider<AttachmentCardListViewer> listViewAttacherProvider,
      Provider<DocCreationEventsHandler> docCreationEventsHandlerProvider) {
    return new BusinessTripCardFragmentMvi_MembersInjector(smallPeekHeightProvider, expandedPeekHeightProvider, listViewAttacherProvider, docCreationEventsHandlerProvider);
  }

  /**
   * Writes the fields in a fixed order: small peek height, expanded peek height, list viewer, then
   * document-creation handler. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(BusinessTripCardFragmentMvi instance) {
    injectSmallPeekHeight(instance, smallPeekHeightProvider.get());
    injectExpandedPeekHeight(instance, expandedPeekHeightProvider.get());
    injectListViewAttacher(instance, listViewAttacherProvider.get());
    injectDocCreationEventsHandler(instance, docCreationEventsHandlerProvider.get());
  }

  @Named("small_peek_height_key")
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi.smallPeekHeight")
  public static void injectSmallPeekHeight(BusinessTripCardFragmentMvi instance,
      MovablePanelPeekHeight smallPeekHeight) {
    instance.smallPeekHeight = smallPeekHeight;
  }

  @Named("expanded_peek_height_key")
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi.expandedPeekHeight")
  public static void injectExpandedPeekHeight(BusinessTripCardFragmentMvi instance,
      MovablePanelPeekHeight expandedPeekHeight) {
    instance.expandedPeekHeight = expandedPeekHeight;
  }

  /**
   * This method carries no qualifier, so the list viewer and the handler below are matched by type
   * alone.
   */
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi.listViewAttacher")
  public static void injectListViewAttacher(BusinessTripCardFragmentMvi instance,
      AttachmentCardListViewer listViewAttacher) {
    instance.listViewAttacher = listViewAttacher;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi.docCreationEventsHandler")
  public static void injectDocCreationEventsHandler(BusinessTripCardFragmentMvi instance,
      DocCreationEventsHandler docCreationEventsHandler) {
    instance.docCreationEventsHandler = docCreationEventsHandler;
  }
}
