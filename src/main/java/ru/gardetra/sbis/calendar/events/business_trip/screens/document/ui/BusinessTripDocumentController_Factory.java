/*
 * Builds a BusinessTripDocumentController that needs a Fragment known only at call time, plus four
 * dependencies resolved from providers: a function from View to BusinessTripDocumentView, the
 * store factory, a router and an AddFieldsComponent. The class does not implement Factory because
 * get takes the fragment as an argument. A caller holding this object passes each fragment in, and
 * the four providers are queried again on every call. newInstance forwards everything, fragment
 * first, to the controller's constructor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDocumentController_Factory {
  // The provider yields a function rather than a view, so no view is built here. The wildcards
  // accept a function that takes any supertype of View and returns any subtype of
  // BusinessTripDocumentView.
  private final Provider<Function1<? super View, ? extends BusinessTripDocumentView>> viewFactoryProvider;

  private final Provider<BusinessTripDocumentStoreFactory> businessTripDocumentStoreFactoryProvider;

  private final Provider<BusinessTripDocumentRouter> routerProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  public BusinessTripDocumentController_Factory(
      Provider<Function1<? super View, ? extends BusinessTripDocumentView>> viewFactoryProvider,
      Provider<BusinessTripDocumentStoreFactory> businessTripDocumentStoreFactoryProvider,
      Provider<BusinessTripDocumentRouter> routerProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.businessTripDocumentStoreFactoryProvider = businessTripDocumentStoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
  }

  // Two calls with the same fragment still produce two controllers, because each call ends in a
  // new constructor invocation.
  public BusinessTripDocumentController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), businessTripDocumentStoreFactoryProvider.get(), routerProvider.get(), additionalFieldsComponentProvider.get());
  }

  public static BusinessTripDocumentController_Factory create(
      Provider<Function1<? super View, ? extends BusinessTripDocumentView>> viewFactoryProvider,
      Provider<BusinessTripDocumentStoreFactory> businessTripDocumentStoreFactoryProvider,
      Provider<BusinessTripDocumentRouter> routerProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider) {
    return new BusinessTripDocumentController_Factory(viewFactoryProvider, businessTripDocumentStoreFactoryProvider, routerProvider, additionalFieldsComponentProvider);
  }

  public static BusinessTripDocumentController newInstance(Fragment fragment,
      Function1<? super View, ? extends BusinessTripDocumentView> viewFactory,
      BusinessTripDocumentStoreFactory businessTripDocumentStoreFactory,
      BusinessTripDocumentRouter router, AddFieldsComponent additionalFieldsComponent) {
    // The argument order must match the controller's constructor exactly: fragment, view factory,
    // store factory, router, additional fields component.
    return new BusinessTripDocumentController(fragment, viewFactory, businessTripDocumentStoreFactory, router, additionalFieldsComponent);
  }
}
