/*
 * Supplies a TimelineDI that BusinessTripModule builds from a BusinessTripDocflowApiContainer, for
 * the business-trip scope, taking the same docflow API input as the LinkedDocsDI factory. get()
 * resolves the container at call time and forwards it through the static provideTimelineDI, which
 * delegates to the module and rejects null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideTimelineDIFactory implements Factory<TimelineDI> {
  private final BusinessTripModule module;

  private final Provider<BusinessTripDocflowApiContainer> docflowApiProvider;

  public BusinessTripModule_ProvideTimelineDIFactory(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docflowApiProvider) {
    this.module = module;
    this.docflowApiProvider = docflowApiProvider;
  }

  @Override
  public TimelineDI get() {
    // The container provider is queried on every call, and no TimelineDI is kept here.
    return provideTimelineDI(module, docflowApiProvider.get());
  }

  public static BusinessTripModule_ProvideTimelineDIFactory create(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docflowApiProvider) {
    return new BusinessTripModule_ProvideTimelineDIFactory(module, docflowApiProvider);
  }

  public static TimelineDI provideTimelineDI(BusinessTripModule instance,
      BusinessTripDocflowApiContainer docflowApi) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimelineDI(docflowApi));
  }
}
