/*
 * Supplies the MVIKotlin StoreFactory for the vacation card scope by calling
 * VacationCardModule.provideStoreFactory with no inputs. The class stores only the module, so each
 * call to get() reaches the module method. The static provideStoreFactory lets a caller do the
 * same without a factory instance.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VacationCardModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final VacationCardModule module;

  public VacationCardModule_ProvideStoreFactoryFactory(VacationCardModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static VacationCardModule_ProvideStoreFactoryFactory create(VacationCardModule module) {
    return new VacationCardModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(VacationCardModule instance) {
    // A null StoreFactory from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
