/*
 * Creates a ControllerFactory<IPassage> from a BusinessTripDocflowApiContainer through
 * BusinessTripModule.provideIPassageFactory. get() takes the container from docFlowApiProvider and
 * passes it to the static helper, which calls the module and returns its result only if non-null.
 * Like the docflow API and MobileDocflowFactory factories, it depends solely on the container, so
 * they all share one upstream input type.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory;
import ru.gardetra.sbis.mobile.docflow.generated.IPassage;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideIPassageFactoryFactory implements Factory<ControllerFactory<IPassage>> {
  private final BusinessTripModule module;

  // Yields the container, not a docflow API object, despite its name; it is consulted on each
  // get().
  private final Provider<BusinessTripDocflowApiContainer> docFlowApiProvider;

  public BusinessTripModule_ProvideIPassageFactoryFactory(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docFlowApiProvider) {
    this.module = module;
    this.docFlowApiProvider = docFlowApiProvider;
  }

  @Override
  public ControllerFactory<IPassage> get() {
    // Each call goes back to the module; no ControllerFactory is kept between calls.
    return provideIPassageFactory(module, docFlowApiProvider.get());
  }

  public static BusinessTripModule_ProvideIPassageFactoryFactory create(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> docFlowApiProvider) {
    return new BusinessTripModule_ProvideIPassageFactoryFactory(module, docFlowApiProvider);
  }

  public static ControllerFactory<IPassage> provideIPassageFactory(BusinessTripModule instance,
      BusinessTripDocflowApiContainer docFlowApi) {
    // A null ControllerFactory from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideIPassageFactory(docFlowApi));
  }
}
