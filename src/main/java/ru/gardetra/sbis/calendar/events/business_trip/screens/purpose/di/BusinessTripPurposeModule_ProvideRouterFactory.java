/*
 * Hands out the screen's BusinessTripPurposeRouter by calling the module's provideRouter and
 * refusing a null result. The router takes no inputs, so the factory keeps only the module. The
 * component caches it with DoubleCheck, so the store and controller share one router per
 * component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.BusinessTripPurposeScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripPurposeModule_ProvideRouterFactory implements Factory<BusinessTripPurposeRouter> {
  private final BusinessTripPurposeModule module;

  public BusinessTripPurposeModule_ProvideRouterFactory(BusinessTripPurposeModule module) {
    this.module = module;
  }

  @Override
  public BusinessTripPurposeRouter get() {
    // Every get goes to the module again, and this factory caches nothing. Reuse comes only from
    // the DoubleCheck wrapper the component puts around it.
    return provideRouter(module);
  }

  public static BusinessTripPurposeModule_ProvideRouterFactory create(
      BusinessTripPurposeModule module) {
    return new BusinessTripPurposeModule_ProvideRouterFactory(module);
  }

  // A null from provideRouter throws at this point, instead of failing later inside the controller
  // that receives the router.
  public static BusinessTripPurposeRouter provideRouter(BusinessTripPurposeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
