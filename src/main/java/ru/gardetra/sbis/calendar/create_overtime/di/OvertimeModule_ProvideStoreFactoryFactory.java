/*
 * Supplies the StoreFactory from OvertimeModule with no graph inputs. DaggerOvertimeComponent
 * caches one per component and passes it to the OvertimeStoreFactory.
 */
package ru.gardetra.sbis.calendar.create_overtime.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.calendar.create_overtime.di.OvertimeScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OvertimeModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final OvertimeModule module;

  public OvertimeModule_ProvideStoreFactoryFactory(OvertimeModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    // No caching at this level: each call asks the module for a store factory again.
    return provideStoreFactory(module);
  }

  public static OvertimeModule_ProvideStoreFactoryFactory create(OvertimeModule module) {
    return new OvertimeModule_ProvideStoreFactoryFactory(module);
  }

  // Static route shared with get. A null StoreFactory from the module throws NullPointerException
  // before any store is created.
  public static StoreFactory provideStoreFactory(OvertimeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
