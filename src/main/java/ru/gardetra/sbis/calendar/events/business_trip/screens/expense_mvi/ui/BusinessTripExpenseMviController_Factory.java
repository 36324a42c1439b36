/*
 * Builds a BusinessTripExpenseMviController from a fragment given at call time plus five
 * dependencies taken from providers: a view factory function, the store factory, a router, an
 * attachment list viewer factory and a resource provider. It does not implement Factory, because
 * get needs the fragment as an argument, which the graph does not supply itself. Each get call
 * builds a new controller and reads every provider again.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment;
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStoreFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BusinessTripExpenseMviController_Factory {
  /**
   * Function from a View to the screen's view. The wildcards let a function that accepts any
   * supertype of View and returns any subtype of BusinessTripExpenseMviView be bound here.
   */
  private final Provider<Function1<? super View, ? extends BusinessTripExpenseMviView>> viewFactoryProvider;

  private final Provider<BusinessTripExpenseMviStoreFactory> storeFactoryProvider;

  private final Provider<BusinessTripExpenseMviRouter> routerProvider;

  private final Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public BusinessTripExpenseMviController_Factory(
      Provider<Function1<? super View, ? extends BusinessTripExpenseMviView>> viewFactoryProvider,
      Provider<BusinessTripExpenseMviStoreFactory> storeFactoryProvider,
      Provider<BusinessTripExpenseMviRouter> routerProvider,
      Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.attachmentListViewerFactoryProvider = attachmentListViewerFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  public BusinessTripExpenseMviController get(BusinessTripExpenseMviFragment fragment) {
    // The fragment comes first and is passed through untouched. The five provider values follow in
    // field order, matching the controller constructor's parameter order.
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), attachmentListViewerFactoryProvider.get(), resourceProvider.get());
  }

  public static BusinessTripExpenseMviController_Factory create(
      Provider<Function1<? super View, ? extends BusinessTripExpenseMviView>> viewFactoryProvider,
      Provider<BusinessTripExpenseMviStoreFactory> storeFactoryProvider,
      Provider<BusinessTripExpenseMviRouter> routerProvider,
      Provider<AttachmentListViewerFactory> attachmentListViewerFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new BusinessTripExpenseMviController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, attachmentListViewerFactoryProvider, resourceProvider);
  }

  public static BusinessTripExpenseMviController newInstance(BusinessTripExpenseMviFragment fragment,
      Function1<? super View, ? extends BusinessTripExpenseMviView> viewFactory,
      BusinessTripExpenseMviStoreFactory storeFactory, BusinessTripExpenseMviRouter router,
      AttachmentListViewerFactory attachmentListViewerFactory, ResourceProvider resourceProvider) {
    return new BusinessTripExpenseMviController(fragment, viewFactory, storeFactory, router, attachmentListViewerFactory, resourceProvider);
  }
}
