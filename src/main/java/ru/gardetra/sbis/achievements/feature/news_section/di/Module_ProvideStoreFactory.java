/*
 * Provides AchievementSectionStore by handing a Fragment and an AchievementSectionStoreFactory to
 * Module.provideStore. get() resolves both providers before the module runs, so a failure in
 * either lookup stops the store from being built. Each get() repeats both lookups and the module
 * call, and this class holds no built store. The static provideStore lets the same construction
 * run with already resolved arguments.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStore;
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class Module_ProvideStoreFactory implements Factory<AchievementSectionStore> {
  private final Module module;

  // Looked up on each get(), so the store is built against whichever Fragment the graph supplies
  // at that call.
  private final Provider<Fragment> fragmentProvider;

  // Also resolved on each get(), so any sharing of the store factory depends on how its own
  // binding is scoped.
  private final Provider<AchievementSectionStoreFactory> storeFactoryProvider;

  public Module_ProvideStoreFactory(Module module, Provider<Fragment> fragmentProvider,
      Provider<AchievementSectionStoreFactory> storeFactoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public AchievementSectionStore get() {
    // Java evaluates arguments left to right, so fragmentProvider.get() runs before
    // storeFactoryProvider.get(), and both finish before provideStore is entered.
    return provideStore(module, fragmentProvider.get(), storeFactoryProvider.get());
  }

  public static Module_ProvideStoreFactory create(Module module, Provider<Fragment> fragmentProvider,
      Provider<AchievementSectionStoreFactory> storeFactoryProvider) {
    return new Module_ProvideStoreFactory(module, fragmentProvider, storeFactoryProvider);
  }

  public static AchievementSectionStore provideStore(Module instance, Fragment fragment,
      AchievementSectionStoreFactory storeFactory) {
    // A null store from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStore(fragment, storeFactory));
  }
}
