/*
 * Builds a ReactionsFeature by resolving a small reaction picker, a big reaction picker and a
 * reaction panel provider, then handing all three to
 * ReactionsFeatureModule.provideReactionsFeature. get() is the route taken through a provider
 * graph. The static provideReactionsFeature lets callers that already hold the three objects skip
 * the providers. Both routes end in the same null check.
 */
package ru.gardetra.sbis.design.reactions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.reactions.ReactionsFeature;
import ru.gardetra.sbis.design.reactions.pickers.big.ReactionPicker;
import ru.gardetra.sbis.design.reactions.pickers.common.ReactionPanelProvider;
import ru.gardetra.sbis.design.reactions.pickers.small.ReactionSmallPicker;

/**
 * The scope name is only recorded here; nothing in this class keeps the built feature, so each
 * get() makes a new call into the module.
 */
@ScopeMetadata("ru.gardetra.sbis.design.reactions.di.ReactionsFeatureScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReactionsFeatureModule_ProvideReactionsFeatureFactory implements Factory<ReactionsFeature> {
  private final ReactionsFeatureModule module;

  private final Provider<ReactionSmallPicker> smallPickerProvider;

  private final Provider<ReactionPicker> reactionPickerProvider;

  private final Provider<ReactionPanelProvider> reactionPanelProvider;

  public ReactionsFeatureModule_ProvideReactionsFeatureFactory(ReactionsFeatureModule module,
      Provider<ReactionSmallPicker> smallPickerProvider,
      Provider<ReactionPicker> reactionPickerProvider,
      Provider<ReactionPanelProvider> reactionPanelProvider) {
    this.module = module;
    this.smallPickerProvider = smallPickerProvider;
    this.reactionPickerProvider = reactionPickerProvider;
    this.reactionPanelProvider = reactionPanelProvider;
  }

  @Override
  public ReactionsFeature get() {
    // Resolves the three providers left to right, small picker first; if any of them throws, the
    // module is never called.
    return provideReactionsFeature(module, smallPickerProvider.get(), reactionPickerProvider.get(), reactionPanelProvider.get());
  }

  public static ReactionsFeatureModule_ProvideReactionsFeatureFactory create(
      ReactionsFeatureModule module, Provider<ReactionSmallPicker> smallPickerProvider,
      Provider<ReactionPicker> reactionPickerProvider,
      Provider<ReactionPanelProvider> reactionPanelProvider) {
    return new ReactionsFeatureModule_ProvideReactionsFeatureFactory(module, smallPickerProvider, reactionPickerProvider, reactionPanelProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
  // callers never receive a null feature.
  public static ReactionsFeature provideReactionsFeature(ReactionsFeatureModule instance,
      ReactionSmallPicker smallPicker, ReactionPicker reactionPicker,
      ReactionPanelProvider reactionPanel) {
    return Preconditions.checkNotNullFromProvides(instance.provideReactionsFeature(smallPicker, reactionPicker, reactionPanel));
  }
}
