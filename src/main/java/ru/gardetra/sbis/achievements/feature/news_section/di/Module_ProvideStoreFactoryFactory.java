/*
 * Supplies the MVIKotlin StoreFactory through Module.provideStoreFactory, which takes no inputs.
 * get() forwards to the static helper, so each request calls the module again, and only the module
 * reference is stored.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideStoreFactoryFactory implements Factory<StoreFactory> {
  private final Module module;

  public Module_ProvideStoreFactoryFactory(Module module) {
    this.module = module;
  }

  @Override
  public StoreFactory get() {
    return provideStoreFactory(module);
  }

  public static Module_ProvideStoreFactoryFactory create(Module module) {
    return new Module_ProvideStoreFactoryFactory(module);
  }

  public static StoreFactory provideStoreFactory(Module instance) {
    // Throws NullPointerException if the module returns null, so StoreFactory consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFactory());
  }
}
