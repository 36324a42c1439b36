/*
 * Supplies the MVIKotlin StoreFactory through DiModule.provideStoreFactory, which takes no
 * arguments. This StoreFactory is a different type from the AchievementStoreFactory that
 * DiModule_ProvideStoreFactory consumes.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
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
    // If the module returns null, the null check throws instead of handing a null StoreFactory to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
