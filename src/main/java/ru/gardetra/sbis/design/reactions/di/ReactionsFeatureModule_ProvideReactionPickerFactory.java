/*
 * Supplies a ReactionPicker from the module's no-argument method each time get is called. The
 * result is not kept here; the component wraps this factory to reuse one picker.
 */
package ru.gardetra.sbis.design.reactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.design.reactions.pickers.big.ReactionPicker;

@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
public final class ReactionsFeatureModule_ProvideReactionPickerFactory implements Factory<ReactionPicker> {
  private final ReactionsFeatureModule module;

  public ReactionsFeatureModule_ProvideReactionPickerFactory(ReactionsFeatureModule module) {
    this.module = module;
  }

  @Override
  public ReactionPicker get() {
    // Routes through the static method so the null check applies to every path.
    return provideReactionPicker(module);
  }

  public static ReactionsFeatureModule_ProvideReactionPickerFactory create(ReactionsFeatureModule module) {
    return new ReactionsFeatureModule_ProvideReactionPickerFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ReactionPicker provideReactionPicker(ReactionsFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionPicker());
  }
}
