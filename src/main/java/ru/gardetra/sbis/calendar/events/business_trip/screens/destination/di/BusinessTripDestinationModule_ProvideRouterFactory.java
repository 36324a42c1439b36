/*
 * Builds the destination screen router from the module and passes it a period picker feature taken
 * from a provider. get resolves the feature first and then calls the module, so the feature is
 * fetched on each get and not when the factory is constructed.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationRouter;
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di.BusinessTripDestinationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDestinationModule_ProvideRouterFactory implements Factory<BusinessTripDestinationRouter> {
  private final BusinessTripDestinationModule module;

  // This is a provider, not a value. In the component it is the DoubleCheck-wrapped date picker
  // provider, so repeated gets yield the same feature instance.
  private final javax.inject.Provider<SbisPeriodPickerFeature> datePickerFeatureProvider;

  public BusinessTripDestinationModule_ProvideRouterFactory(BusinessTripDestinationModule module,
      javax.inject.Provider<SbisPeriodPickerFeature> datePickerFeatureProvider) {
    this.module = module;
    this.datePickerFeatureProvider = datePickerFeatureProvider;
  }

  @Override
  public BusinessTripDestinationRouter get() {
    // The feature is pulled at call time, so the router always receives whatever the date picker
    // provider currently supplies.
    return provideRouter(module, datePickerFeatureProvider.get());
  }

  public static BusinessTripDestinationModule_ProvideRouterFactory create(
      BusinessTripDestinationModule module,
      javax.inject.Provider<SbisPeriodPickerFeature> datePickerFeatureProvider) {
    return new BusinessTripDestinationModule_ProvideRouterFactory(module, datePickerFeatureProvider);
  }

  public static BusinessTripDestinationRouter provideRouter(BusinessTripDestinationModule module,
      SbisPeriodPickerFeature datePickerFeature) {
    // If the module returns a null router, a NullPointerException is raised here and the null is
    // not passed on.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(datePickerFeature));
  }
}
