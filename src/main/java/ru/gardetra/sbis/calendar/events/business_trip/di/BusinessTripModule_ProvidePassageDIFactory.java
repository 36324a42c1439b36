/*
 * Dagger factory for PassageDI whose only input is the BusinessTripModule instance. Both get() and
 * the static providePassageDI end in the module's own providePassageDI call, and the static create
 * builds the factory.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessTripModule_ProvidePassageDIFactory implements Factory<PassageDI> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvidePassageDIFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public PassageDI get() {
    // The result is not kept, so every call reaches the module method again.
    return providePassageDI(module);
  }

  public static BusinessTripModule_ProvidePassageDIFactory create(BusinessTripModule module) {
    return new BusinessTripModule_ProvidePassageDIFactory(module);
  }

  public static PassageDI providePassageDI(BusinessTripModule instance) {
    // If the module returns null, an exception is thrown here instead of null reaching injection
    // points.
    return Preconditions.checkNotNullFromProvides(instance.providePassageDI());
  }
}
