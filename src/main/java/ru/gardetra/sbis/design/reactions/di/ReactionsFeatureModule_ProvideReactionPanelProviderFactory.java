/*
 * Supplies a ReactionPanelProvider by calling the module's no-argument method on each get. It
 * holds only the module and keeps no result; reuse within a component comes from the wrapper
 * placed around it.
 */
package ru.gardetra.sbis.design.reactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionsFeatureModule_ProvideReactionPanelProviderFactory implements Factory<ReactionPanelProvider> {
  private final ReactionsFeatureModule module;

  public ReactionsFeatureModule_ProvideReactionPanelProviderFactory(ReactionsFeatureModule module) {
    this.module = module;
  }

  @Override
  public ReactionPanelProvider get() {
    // Delegates to the static method, so direct callers and get share the same null check.
    return provideReactionPanelProvider(module);
  }

  public static ReactionsFeatureModule_ProvideReactionPanelProviderFactory create(ReactionsFeatureModule module) {
    return new ReactionsFeatureModule_ProvideReactionPanelProviderFactory(module);
  }

  /**
   * A null return from the module throws NullPointerException here rather than being handed to
   * callers.
   */
  public static ReactionPanelProvider provideReactionPanelProvider(ReactionsFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionPanelProvider());
  }
}
