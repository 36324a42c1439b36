/*
 * Turns a BusinessTripDocflowApiContainer into a MobileDocflowFactory using
 * BusinessTripModule.provideDocflowFactory. get() reads the container from docFlowApiProvider and
 * forwards it to the static helper. The helper returns the module's result only if it is non-null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideDocflowFactoryFactory implements Factory<MobileDocflowFactory> {
  private final BusinessTripModule module;

  // Despite the field name, this yields the container type, not a DocflowApiProvider; it is read
  // each time get() runs.
  private final Provider<BusinessTripDocflowApiContainer> docFlowApiProvider;

  public BusinessTripModule_ProvideDocflowFactoryFactory(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docFlowApiProvider) {
    this.module = module;
    this.docFlowApiProvider = docFlowApiProvider;
  }

  @Override
  public MobileDocflowFactory get() {
    // Every request rebuilds through the module, so two calls may return different factory
    // instances unless the module returns a shared one.
    return provideDocflowFactory(module, docFlowApiProvider.get());
  }

  public static BusinessTripModule_ProvideDocflowFactoryFactory create(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docFlowApiProvider) {
    return new BusinessTripModule_ProvideDocflowFactoryFactory(module, docFlowApiProvider);
  }

  public static MobileDocflowFactory provideDocflowFactory(BusinessTripModule instance,
      BusinessTripDocflowApiContainer docFlowApi) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowFactory(docFlowApi));
  }
}
