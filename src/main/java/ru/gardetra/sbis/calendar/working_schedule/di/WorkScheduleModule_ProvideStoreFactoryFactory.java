/*
 * Supplies the MVIKotlin StoreFactory from the module's provideStoreFactory, with no further
 * inputs. The component memoizes it and passes it, together with the days-off use case, the device
 * and the host view model, into the WorkScheduleStoreFactory provider. A null result raises a
 * NullPointerException.
 */
package ru.gardetra.sbis.calendar.working_schedule.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.working_schedule.di.WorkScheduleScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkScheduleModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final WorkScheduleModule module;

  public WorkScheduleModule_ProvideStoreFactoryFactory(WorkScheduleModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static WorkScheduleModule_ProvideStoreFactoryFactory create(WorkScheduleModule module) {
    return new WorkScheduleModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(WorkScheduleModule instance) {
    // Runs on each get of this unwrapped factory, so without DoubleCheck every call asks the
    // module again.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
