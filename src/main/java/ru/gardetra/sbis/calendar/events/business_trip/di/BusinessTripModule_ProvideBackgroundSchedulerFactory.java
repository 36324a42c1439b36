/*
 * Hands out the CoroutineDispatcher returned by BusinessTripModule.provideBackgroundScheduler. It
 * needs no input besides the module, so get() simply runs the static helper on the stored module.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessTripModule_ProvideBackgroundSchedulerFactory implements Factory<CoroutineDispatcher> {
  private final BusinessTripModule module;

  public BusinessTripModule_ProvideBackgroundSchedulerFactory(BusinessTripModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideBackgroundScheduler(module);
  }

  public static BusinessTripModule_ProvideBackgroundSchedulerFactory create(BusinessTripModule module) {
    return new BusinessTripModule_ProvideBackgroundSchedulerFactory(module);
  }

  public static CoroutineDispatcher provideBackgroundScheduler(BusinessTripModule instance) {
    // Every call reaches the module again; a null dispatcher raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundScheduler());
  }
}
