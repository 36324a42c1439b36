/*
 * Adapts the module's no-argument provideStoreFactory to a Provider. Each get calls the module
 * again; DaggerMilestonesMviComponent memoizes it so one StoreFactory serves the component.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MilestonesMviModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final MilestonesMviModule module;

  public MilestonesMviModule_ProvideStoreFactoryFactory(MilestonesMviModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static MilestonesMviModule_ProvideStoreFactoryFactory create(MilestonesMviModule module) {
    return new MilestonesMviModule_ProvideStoreFactoryFactory(module);
  }

  // A null result from the module raises a NullPointerException here instead of reaching the
  // store-factory builder.
  public static StoreFactory provideStoreFactory(MilestonesMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
