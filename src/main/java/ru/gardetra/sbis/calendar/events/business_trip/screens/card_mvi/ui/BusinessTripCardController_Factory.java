/*
 * Builds BusinessTripCardController instances whose fragment is supplied by the caller, while the
 * other five constructor arguments come from injected providers. Callers keep one factory, made
 * through create or the constructor, and call get with a fragment each time they need a
 * controller. get resolves every provider and passes all six values to newInstance, which calls
 * the controller constructor directly. The class implements no factory interface, so the fragment
 * is the only runtime input and the providers fix everything else.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.BusinessTripCardFragmentMvi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory;
import ru.gardetra.sbis.common.util.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BusinessTripCardController_Factory {
  // Supplies the function that turns a View into a BusinessTripCardView; the function is passed to
  // the controller without being applied, so the controller decides when a view is built.
  private final Provider<Function1<? super View, ? extends BusinessTripCardView>> viewFactoryProvider;

  private final Provider<BusinessTripCardStoreFactory> storeFactoryProvider;

  private final Provider<BusinessTripCardMviRouter> routerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AddFieldsComponent> additionalFieldsComponentProvider;

  public BusinessTripCardController_Factory(
      Provider<Function1<? super View, ? extends BusinessTripCardView>> viewFactoryProvider,
      Provider<BusinessTripCardStoreFactory> storeFactoryProvider,
      Provider<BusinessTripCardMviRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.resourceProvider = resourceProvider;
    this.additionalFieldsComponentProvider = additionalFieldsComponentProvider;
  }

  public static BusinessTripCardController_Factory create(
      Provider<Function1<? super View, ? extends BusinessTripCardView>> viewFactoryProvider,
      Provider<BusinessTripCardStoreFactory> storeFactoryProvider,
      Provider<BusinessTripCardMviRouter> routerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddFieldsComponent> additionalFieldsComponentProvider) {
    return new BusinessTripCardController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, resourceProvider, additionalFieldsComponentProvider);
  }

  // Takes the arguments in the same order that get supplies them, so a caller that already holds
  // every dependency can build a controller without any providers.
  public static BusinessTripCardController newInstance(BusinessTripCardFragmentMvi fragment,
      Function1<? super View, ? extends BusinessTripCardView> viewFactory,
      BusinessTripCardStoreFactory storeFactory, BusinessTripCardMviRouter router,
      ResourceProvider resourceProvider, AddFieldsComponent additionalFieldsComponent) {
    return new BusinessTripCardController(fragment, viewFactory, storeFactory, router, resourceProvider, additionalFieldsComponent);
  }

  // Each call asks every provider once and caches nothing here, so two calls with the same
  // fragment give two separate controllers.
  public BusinessTripCardController get(BusinessTripCardFragmentMvi fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), resourceProvider.get(), additionalFieldsComponentProvider.get());
  }
}
