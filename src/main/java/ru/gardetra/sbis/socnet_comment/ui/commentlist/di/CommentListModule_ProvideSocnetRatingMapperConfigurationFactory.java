/*
 * Supplies the SocnetRatingMapperConfiguration for the comment list from a themed context and the
 * comment emoji feature, delegating to CommentListModule.provideSocnetRatingMapperConfiguration.
 * The empty qualifier metadata means neither input is qualified, and the binding is tagged with
 * CommentListScope.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideSocnetRatingMapperConfigurationFactory implements Factory<SocnetRatingMapperConfiguration> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<CommentEmojiFeature> emojiFeatureProvider;

  // Stores both providers without reading them, so building this factory does not create the
  // context or the emoji feature.
  public CommentListModule_ProvideSocnetRatingMapperConfigurationFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<CommentEmojiFeature> emojiFeatureProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.emojiFeatureProvider = emojiFeatureProvider;
  }

  @Override
  public SocnetRatingMapperConfiguration get() {
    // Reads the context and then the emoji feature on each call and passes them straight through.
    return provideSocnetRatingMapperConfiguration(module, contextProvider.get(), emojiFeatureProvider.get());
  }

  public static CommentListModule_ProvideSocnetRatingMapperConfigurationFactory create(
      CommentListModule module, Provider<SbisThemedContext> contextProvider,
      Provider<CommentEmojiFeature> emojiFeatureProvider) {
    return new CommentListModule_ProvideSocnetRatingMapperConfigurationFactory(module, contextProvider, emojiFeatureProvider);
  }

  // p1 is the themed context and p2 the emoji feature. A null configuration from the module throws
  // a NullPointerException instead of being returned.
  public static SocnetRatingMapperConfiguration provideSocnetRatingMapperConfiguration(
      CommentListModule instance, SbisThemedContext p1, CommentEmojiFeature p2) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocnetRatingMapperConfiguration(p1, p2));
  }
}
