/*
 * Supplies the MVIKotlin StoreFactory, which creates MVIKotlin stores, from the module's
 * no-argument provideStoreFactory. get() delegates to the static method, which calls the module
 * each time and rejects a null result.
 */
package ru.gardetra.sbis.calendar.events.plan_vacation.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.plan_vacation.di.PlanVacationCardScope")
@QualifierMetadata
@DaggerGenerated
public final class PlanVacationCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  /**
   * The only dependency; it is fixed at construction.
   */
  private final PlanVacationCardModule module;

  public PlanVacationCardModule_ProvideStoreFactoryFactory(PlanVacationCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No caching here, so sharing one StoreFactory depends on the module or on outside scoping.
    return provideStoreFactory(module);
  }

  public static PlanVacationCardModule_ProvideStoreFactoryFactory create(
      PlanVacationCardModule module) {
    return new PlanVacationCardModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(PlanVacationCardModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
