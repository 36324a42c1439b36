/*
 * Supplies a ReactionPanelInitializer by asking the module for one, given a repository and a
 * ReactionsFeature taken from two providers. get reads both providers at call time and passes them
 * to the static provideReactionPanelInitializer, which also serves callers that already hold the
 * dependencies. The factory keeps no result of its own; once-per-component reuse comes from the
 * caching wrapper the component places around it.
 */
package ru.gardetra.sbis.design.reactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature;
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelInitializer;
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionRepository;

/**
 * Records the scope name that applies to this binding.
 */
@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionsFeatureModule_ProvideReactionPanelInitializerFactory implements Factory<ReactionPanelInitializer> {
  private final ReactionsFeatureModule module;

  private final Provider<ReactionRepository> reactionRepositoryProvider;

  private final Provider<ReactionsFeature> featureProvider;

  public ReactionsFeatureModule_ProvideReactionPanelInitializerFactory(ReactionsFeatureModule module, Provider<ReactionRepository> reactionRepositoryProvider, Provider<ReactionsFeature> featureProvider) {
    this.module = module;
    this.reactionRepositoryProvider = reactionRepositoryProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ReactionPanelInitializer get() {
    // Each call asks both providers anew, so it sees whatever they return now, cached or not.
    return provideReactionPanelInitializer(module, reactionRepositoryProvider.get(), featureProvider.get());
  }

  public static ReactionsFeatureModule_ProvideReactionPanelInitializerFactory create(ReactionsFeatureModule module, Provider<ReactionRepository> reactionRepositoryProvider, Provider<ReactionsFeature> featureProvider) {
    return new ReactionsFeatureModule_ProvideReactionPanelInitializerFactory(module, reactionRepositoryProvider, featureProvider);
  }

  /**
   * The module's result is checked: a null return throws NullPointerException instead of passing
   * null on.
   */
  public static ReactionPanelInitializer provideReactionPanelInitializer(ReactionsFeatureModule instance, ReactionRepository reactionRepository, ReactionsFeature feature) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionPanelInitializer(reactionRepository, feature));
  }
}
