/*
 * Builds BusinessTripCardMviRouter from six collaborators through
 * BusinessTripCardMviModule.provideRouter. get() resolves the doc opener, the attachment list
 * viewer, both peek heights and the link controller at once. It forwards the PassageComponent
 * provider unresolved, so the module or the router decides whether and when a passage component is
 * obtained. The static provideRouter then calls the module and rejects a null router. Only
 * argument order keeps the two peek heights apart, because both have the same type.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardMviRouter;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

/**
 * The Named qualifier is what separates the two MovablePanelPeekHeight inputs, which share one
 * type.
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.BusinessTripCardMviScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BusinessTripCardMviModule_ProvideRouterFactory implements Factory<BusinessTripCardMviRouter> {
  private final BusinessTripCardMviModule module;

  private final Provider<DocOpener> docOpenerProvider;

  private final Provider<AttachmentCardListViewer> listViewAttacherProvider;

  /**
   * Kept as a Provider and passed on as it is, so no instance is obtained while the router is
   * built.
   */
  private final Provider<PassageComponent> passageComponentProvider;

  /**
   * Same type as smallPeekHeightProvider. Swapping the two in create or in the constructor still
   * compiles, but the router then gets the expanded and small heights the wrong way round.
   */
  private final Provider<MovablePanelPeekHeight> expandedPeekHeightProvider;

  private final Provider<MovablePanelPeekHeight> smallPeekHeightProvider;

  private final Provider<OpenLinkController> openLinkControllerProvider;

  public BusinessTripCardMviModule_ProvideRouterFactory(BusinessTripCardMviModule module,
      Provider<DocOpener> docOpenerProvider,
      Provider<AttachmentCardListViewer> listViewAttacherProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<MovablePanelPeekHeight> expandedPeekHeightProvider,
      Provider<MovablePanelPeekHeight> smallPeekHeightProvider,
      Provider<OpenLinkController> openLinkControllerProvider) {
    this.module = module;
    this.docOpenerProvider = docOpenerProvider;
    this.listViewAttacherProvider = listViewAttacherProvider;
    this.passageComponentProvider = passageComponentProvider;
    this.expandedPeekHeightProvider = expandedPeekHeightProvider;
    this.smallPeekHeightProvider = smallPeekHeightProvider;
    this.openLinkControllerProvider = openLinkControllerProvider;
  }

  @Override
  public BusinessTripCardMviRouter get() {
    // Each call resolves five providers anew and builds a new router. The passage component
    // provider is the only argument handed over without calling get().
    return provideRouter(module, docOpenerProvider.get(), listViewAttacherProvider.get(), passageComponentProvider, expandedPeekHeightProvider.get(), smallPeekHeightProvider.get(), openLinkControllerProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor; the expanded height must come
   * before the small one.
   */
  public static BusinessTripCardMviModule_ProvideRouterFactory create(
      BusinessTripCardMviModule module, Provider<DocOpener> docOpenerProvider,
      Provider<AttachmentCardListViewer> listViewAttacherProvider,
      Provider<PassageComponent> passageComponentProvider,
      Provider<MovablePanelPeekHeight> expandedPeekHeightProvider,
      Provider<MovablePanelPeekHeight> smallPeekHeightProvider,
      Provider<OpenLinkController> openLinkControllerProvider) {
    return new BusinessTripCardMviModule_ProvideRouterFactory(module, docOpenerProvider, listViewAttacherProvider, passageComponentProvider, expandedPeekHeightProvider, smallPeekHeightProvider, openLinkControllerProvider);
  }

  public static BusinessTripCardMviRouter provideRouter(BusinessTripCardMviModule instance,
      DocOpener docOpener, AttachmentCardListViewer listViewAttacher,
      Provider<PassageComponent> passageComponentProvider,
      MovablePanelPeekHeight expandedPeekHeight, MovablePanelPeekHeight smallPeekHeight,
      OpenLinkController openLinkController) {
    // Throws NullPointerException if the module returns a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(docOpener, listViewAttacher, passageComponentProvider, expandedPeekHeight, smallPeekHeight, openLinkController));
  }
}
