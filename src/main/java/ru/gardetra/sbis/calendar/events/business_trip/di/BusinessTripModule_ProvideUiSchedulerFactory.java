/*
 * Supplies a CoroutineDispatcher, bound under a javax.inject.Named qualifier, that
 * BusinessTripModule creates without arguments, for the business-trip scope. Injection sites must
 * request it with the same name, and get() simply forwards to the static provideUiScheduler.
 */
package ru.gardetra.sbis.calendar.events.business_trip.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.di.BusinessTripScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BusinessTripModule_ProvideUiSchedulerFactory implements Factory<CoroutineDispatcher> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvideUiSchedulerFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideUiScheduler(module);
  }

  public static BusinessTripModule_ProvideUiSchedulerFactory create(BusinessTripModule module) {
    return new BusinessTripModule_ProvideUiSchedulerFactory(module);
  }

  public static CoroutineDispatcher provideUiScheduler(BusinessTripModule instance) {
    // A null dispatcher from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUiScheduler());
  }
}
