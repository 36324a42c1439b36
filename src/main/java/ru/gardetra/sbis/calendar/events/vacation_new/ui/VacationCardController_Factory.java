/*
 * Creates VacationCardController instances that need a VacationCardFragment supplied at call time
 * alongside five injected dependencies. The five providers are captured when the factory is made.
 * Each get(fragment) call asks every provider for a value, then newInstance passes the fragment
 * first and the five values after it to the controller constructor, yielding a new controller per
 * call.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer;
import ru.gardetra.sbis.calendar.events.vacation_new.VacationCardFragment;
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStoreFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

/**
 * This class does not implement Factory, because its get takes a fragment and Factory's get takes
 * no argument. ScopeMetadata and QualifierMetadata are empty, recording no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VacationCardController_Factory {
  // Supplies a function that turns a View into a VacationCardView. The provider is asked once per
  // get, and the function itself is only passed on, never called here.
  private final Provider<Function1<? super View, ? extends VacationCardView>> viewFactoryProvider;

  private final Provider<VacationCardStoreFactory> storeFactoryProvider;

  private final Provider<VacationCardRouter> routerProvider;

  private final Provider<AttachmentCardListViewer> attachmentsViewerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public VacationCardController_Factory(
      Provider<Function1<? super View, ? extends VacationCardView>> viewFactoryProvider,
      Provider<VacationCardStoreFactory> storeFactoryProvider,
      Provider<VacationCardRouter> routerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.attachmentsViewerProvider = attachmentsViewerProvider;
    this.resourceProvider = resourceProvider;
  }

  // The fragment is not injected and is passed through unchanged. The five providers are called
  // left to right before the controller is built, and an exception from any of them stops
  // construction.
  public VacationCardController get(VacationCardFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), attachmentsViewerProvider.get(), resourceProvider.get());
  }

  public static VacationCardController_Factory create(
      Provider<Function1<? super View, ? extends VacationCardView>> viewFactoryProvider,
      Provider<VacationCardStoreFactory> storeFactoryProvider,
      Provider<VacationCardRouter> routerProvider,
      Provider<AttachmentCardListViewer> attachmentsViewerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new VacationCardController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, attachmentsViewerProvider, resourceProvider);
  }

  public static VacationCardController newInstance(VacationCardFragment fragment,
      Function1<? super View, ? extends VacationCardView> viewFactory,
      VacationCardStoreFactory storeFactory, VacationCardRouter router,
      AttachmentCardListViewer attachmentsViewer, ResourceProvider resourceProvider) {
    return new VacationCardController(fragment, viewFactory, storeFactory, router, attachmentsViewer, resourceProvider);
  }
}
