/*
 * Builds a BusinessTripCommandWrapper from a BusinessTripCrud through
 * BusinessTripModule.provideBusinessTripCommandWrapper. crudProvider is consulted on each get(),
 * so how long a crud lives is decided by that provider, not by this class. The static method
 * performs the module call and the null check, and it can be used directly with a crud already
 * obtained.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper;
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideBusinessTripCommandWrapperFactory implements Factory<BusinessTripCommandWrapper> {
  private final BusinessTripModule module;

  // Upstream source of the crud; it has the same type that
  // BusinessTripModule_ProvideBusinessTripCrudFactory produces.
  private final Provider<BusinessTripCrud> crudProvider;

  public BusinessTripModule_ProvideBusinessTripCommandWrapperFactory(BusinessTripModule module,
      Provider<BusinessTripCrud> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public BusinessTripCommandWrapper get() {
    return provideBusinessTripCommandWrapper(module, crudProvider.get());
  }

  public static BusinessTripModule_ProvideBusinessTripCommandWrapperFactory create(BusinessTripModule module,
      Provider<BusinessTripCrud> crudProvider) {
    return new BusinessTripModule_ProvideBusinessTripCommandWrapperFactory(module, crudProvider);
  }

  public static BusinessTripCommandWrapper provideBusinessTripCommandWrapper(BusinessTripModule instance,
      BusinessTripCrud crud) {
    // A null wrapper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBusinessTripCommandWrapper(crud));
  }
}
