/*
 * Supplies a ReactionRepository by calling the module on each get, without storing it. The
 * component wraps this factory in a cache, and that single repository then reaches both the panel
 * initializer and every ReactionStoreFactory.
 */
package ru.gardetra.sbis.design.reactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepository;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionsFeatureModule_ProvideReactionRepositoryFactory implements Factory<ReactionRepository> {
  private final ReactionsFeatureModule module;

  public ReactionsFeatureModule_ProvideReactionRepositoryFactory(ReactionsFeatureModule module) {
    this.module = module;
  }

  @Override
  public ReactionRepository get() {
    // Each call here reaches the module again; sharing across the component comes from the
    // wrapping cache.
    return provideReactionRepository(module);
  }

  public static ReactionsFeatureModule_ProvideReactionRepositoryFactory create(ReactionsFeatureModule module) {
    return new ReactionsFeatureModule_ProvideReactionRepositoryFactory(module);
  }

  /**
   * A null from the module throws NullPointerException instead of being returned.
   */
  public static ReactionRepository provideReactionRepository(ReactionsFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionRepository());
  }
}
