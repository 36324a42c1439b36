/*
 * Supplies the MVIKotlin StoreFactory for this screen's scope, taken straight from
 * AchievementListModule.provideStoreFactory with no other dependencies. The module method takes no
 * arguments, so the factory holds only the module and asks it again on each get call.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Фабрика для создания компоненты store factory.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementListModule_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final AchievementListModule module;

  public AchievementListModule_ProvideStoreFactoryFactory(AchievementListModule module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static AchievementListModule_ProvideStoreFactoryFactory create(
      AchievementListModule module) {
    return new AchievementListModule_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(AchievementListModule instance) {
    // Rejects a null StoreFactory with NullPointerException at the point of provision.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
