/*
 * Supplies a ReactionSmallPicker from the module's no-argument method, calling it again on every
 * get. Reuse of one picker, which the feature binding receives, depends on the cache the component
 * puts around this factory.
 */
package ru.gardetra.sbis.design.reactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.reactions.pickers.small.ReactionSmallPicker;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionsFeatureModule_ProvideReactionSmallPickerFactory implements Factory<ReactionSmallPicker> {
  private final ReactionsFeatureModule module;

  public ReactionsFeatureModule_ProvideReactionSmallPickerFactory(ReactionsFeatureModule module) {
    this.module = module;
  }

  @Override
  public ReactionSmallPicker get() {
    // Shares the static method with direct callers so the null check lives in one place.
    return provideReactionSmallPicker(module);
  }

  public static ReactionsFeatureModule_ProvideReactionSmallPickerFactory create(ReactionsFeatureModule module) {
    return new ReactionsFeatureModule_ProvideReactionSmallPickerFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static ReactionSmallPicker provideReactionSmallPicker(ReactionsFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionSmallPicker());
  }
}
