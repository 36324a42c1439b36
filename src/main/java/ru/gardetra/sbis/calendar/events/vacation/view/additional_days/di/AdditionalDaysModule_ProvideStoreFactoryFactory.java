/*
 * Supplies the StoreFactory by calling provideStoreFactory on the held module. get does not cache;
 * the component wraps this factory in DoubleCheck so one instance is shared.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di.AdditionalDaysScope")
public final class AdditionalDaysModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final AdditionalDaysModule module;

  public AdditionalDaysModule_ProvideStoreFactoryFactory(AdditionalDaysModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static AdditionalDaysModule_ProvideStoreFactoryFactory create(AdditionalDaysModule module) {
    return new AdditionalDaysModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(AdditionalDaysModule instance) {
    // A null from the module method throws here, so the failure points at the module rather than
    // the store.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
