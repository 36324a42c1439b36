/*
 * Supplies a LinkedDocsDI for the business-trip scope, built by BusinessTripModule from a
 * BusinessTripDocflowApiContainer. get() reads the docflow API provider at call time and hands the
 * value to the static provideLinkedDocsDI, which delegates to the module and rejects null.
 * create() only wraps the constructor.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
public final class BusinessTripModule_ProvideLinkedDocsDIFactory implements Factory<LinkedDocsDI> {
  private final BusinessTripModule module;

  private final Provider<BusinessTripDocflowApiContainer> docflowApiProvider;

  public BusinessTripModule_ProvideLinkedDocsDIFactory(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docflowApiProvider) {
    this.module = module;
    this.docflowApiProvider = docflowApiProvider;
  }

  @Override
  public LinkedDocsDI get() {
    // The provider is queried on each call, and nothing is stored here between calls.
    return provideLinkedDocsDI(module, docflowApiProvider.get());
  }

  public static BusinessTripModule_ProvideLinkedDocsDIFactory create(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docflowApiProvider) {
    return new BusinessTripModule_ProvideLinkedDocsDIFactory(module, docflowApiProvider);
  }

  public static LinkedDocsDI provideLinkedDocsDI(BusinessTripModule instance,
      BusinessTripDocflowApiContainer docflowApi) {
    // A null result from the module ends in NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkedDocsDI(docflowApi));
  }
}
