/*
 * Supplies the period picker feature for the destination screen by calling the module's
 * provideDatePickerFeature and rejecting a null result. Nothing is cached here, since each get
 * calls the module again. The component wraps this factory in DoubleCheck so that it holds one
 * instance per component.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di.BusinessTripDestinationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripDestinationModule_ProvideDatePickerFeatureFactory implements Factory<SbisPeriodPickerFeature> {
  private final BusinessTripDestinationModule module;

  public BusinessTripDestinationModule_ProvideDatePickerFeatureFactory(
      BusinessTripDestinationModule module) {
    this.module = module;
  }

  @Override
  public SbisPeriodPickerFeature get() {
    return provideDatePickerFeature(module);
  }

  public static BusinessTripDestinationModule_ProvideDatePickerFeatureFactory create(
      BusinessTripDestinationModule module) {
    return new BusinessTripDestinationModule_ProvideDatePickerFeatureFactory(module);
  }

  public static SbisPeriodPickerFeature provideDatePickerFeature(
      BusinessTripDestinationModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null binding fails where it is provided.
    return Preconditions.checkNotNullFromProvides(module.provideDatePickerFeature());
  }
}
