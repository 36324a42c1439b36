/*
 * Provides a BusinessTripDocflowApiContainer from
 * BusinessTripModule.provideBusinessTripDocflowApiProvider. The method name says ApiProvider, but
 * the type returned is the container. The same container type is the input of the docflow API,
 * MobileDocflowFactory and IPassage factories below.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripDocflowApiContainer;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory implements Factory<BusinessTripDocflowApiContainer> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public BusinessTripDocflowApiContainer get() {
    // No caching: each request calls the module again through the static helper.
    return provideBusinessTripDocflowApiProvider(module);
  }

  public static BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory create(
      BusinessTripModule module) {
    return new BusinessTripModule_ProvideBusinessTripDocflowApiProviderFactory(module);
  }

  public static BusinessTripDocflowApiContainer provideBusinessTripDocflowApiProvider(
      BusinessTripModule instance) {
    // Throws NullPointerException if the module yields no container.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripDocflowApiProvider());
  }
}
