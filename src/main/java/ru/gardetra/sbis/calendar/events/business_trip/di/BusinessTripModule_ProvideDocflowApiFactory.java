/*
 * Derives a DocflowApiProvider from a BusinessTripDocflowApiContainer through
 * BusinessTripModule.provideDocflowApi. The container is taken from containerProvider on each
 * get(), then passed to the static helper, which calls the module and rejects null. Any change to
 * how the container is supplied therefore reaches every DocflowApiProvider built here.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideDocflowApiFactory implements Factory<DocflowApiProvider> {
  private final BusinessTripModule module;

  // Supplies the container that holds the docflow API; it has the type produced by
  // BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory.
  private final Provider<BusinessTripDocflowApiContainer> containerProvider;

  public BusinessTripModule_ProvideDocflowApiFactory(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> containerProvider) {
    this.module = module;
    this.containerProvider = containerProvider;
  }

  @Override
  public DocflowApiProvider get() {
    // No DocflowApiProvider is remembered; each call asks for a container and rebuilds through the
    // module.
    return provideDocflowApi(module, containerProvider.get());
  }

  public static BusinessTripModule_ProvideDocflowApiFactory create(BusinessTripModule module,
      Provider<BusinessTripDocflowApiContainer> containerProvider) {
    return new BusinessTripModule_ProvideDocflowApiFactory(module, containerProvider);
  }

  public static DocflowApiProvider provideDocflowApi(BusinessTripModule instance,
      BusinessTripDocflowApiContainer container) {
    // A null DocflowApiProvider from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDocflowApi(container));
  }
}
