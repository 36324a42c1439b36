/*
 * Exposes CompensationModule.provideStoreFactory as a Factory<StoreFactory>. get() forwards to the
 * static provideStoreFactory using the module held since construction. Every get() calls the
 * module method again, so any reuse depends on the caller wrapping this factory.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di.CompensationScope")
@QualifierMetadata
@DaggerGenerated
public final class CompensationModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final CompensationModule module;

  public CompensationModule_ProvideStoreFactoryFactory(CompensationModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static CompensationModule_ProvideStoreFactoryFactory create(CompensationModule module) {
    return new CompensationModule_ProvideStoreFactoryFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so callers can rely on a non-null
   * StoreFactory.
   */
  public static StoreFactory provideStoreFactory(CompensationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
