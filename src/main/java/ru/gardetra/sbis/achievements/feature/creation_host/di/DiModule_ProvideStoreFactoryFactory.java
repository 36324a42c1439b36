/*
 * Produces the MVIKotlin StoreFactory by calling DiModule.provideStoreFactory, which takes no
 * arguments. Each get calls the module again; the component's DoubleCheck wrapper keeps one
 * instance per component.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.achievements.feature.creation_host.di.AchievementCreationScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final DiModule module;

  public DiModule_ProvideStoreFactoryFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static DiModule_ProvideStoreFactoryFactory create(DiModule module) {
    return new DiModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(DiModule instance) {
    // Rejects a null from the module immediately, so the store factory downstream always gets a
    // real StoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
