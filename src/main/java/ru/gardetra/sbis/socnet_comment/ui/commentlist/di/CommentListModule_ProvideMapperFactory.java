/*
 * Supplies the function that turns a ListResult of CommentMessage values, paired with a
 * String-to-String HashMap, into a PagedListResult of UniversalBindingItem rows for the comment
 * list. Seven providers are held, and on each get() every one is read once and its value passed
 * with the module to CommentListModule.provideMapper. The static create() and provideMapper() let
 * callers build the factory or run the module method without an instance. The metadata ties the
 * binding to CommentListScope and marks an input as qualified with @Named.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideMapperFactory implements Factory<Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RichTextConverter> richTextConverterProvider;

  private final Provider<RatingMapper<CommentMessage>> ratingMapperProvider;

  private final Provider<SocnetReactionMapper<CommentMessage>> reactionMapperProvider;

  private final Provider<SocnetCommentDependency> dependencyProvider;

  private final Provider<CommentEmojiFeature> emojiFeatureProvider;

  private final Provider<UUID> targetMessageUuidProvider;

  public CommentListModule_ProvideMapperFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<RatingMapper<CommentMessage>> ratingMapperProvider,
      Provider<SocnetReactionMapper<CommentMessage>> reactionMapperProvider,
      Provider<SocnetCommentDependency> dependencyProvider,
      Provider<CommentEmojiFeature> emojiFeatureProvider,
      Provider<UUID> targetMessageUuidProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.richTextConverterProvider = richTextConverterProvider;
    this.ratingMapperProvider = ratingMapperProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.dependencyProvider = dependencyProvider;
    this.emojiFeatureProvider = emojiFeatureProvider;
    this.targetMessageUuidProvider = targetMessageUuidProvider;
  }

  @Override
  public Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> get() {
    // Providers are read left to right in the same order as the module method's parameters. Every
    // get() reads all seven again, so whether one mapper is shared depends on how the caller wraps
    // this factory.
    return provideMapper(module, contextProvider.get(), richTextConverterProvider.get(), ratingMapperProvider.get(), reactionMapperProvider.get(), dependencyProvider.get(), emojiFeatureProvider.get(), targetMessageUuidProvider.get());
  }

  // Takes the same arguments as the constructor and only stores them, so no provider is read until
  // get() runs.
  public static CommentListModule_ProvideMapperFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> richTextConverterProvider,
      Provider<RatingMapper<CommentMessage>> ratingMapperProvider,
      Provider<SocnetReactionMapper<CommentMessage>> reactionMapperProvider,
      Provider<SocnetCommentDependency> dependencyProvider,
      Provider<CommentEmojiFeature> emojiFeatureProvider,
      Provider<UUID> targetMessageUuidProvider) {
    return new CommentListModule_ProvideMapperFactory(module, contextProvider, richTextConverterProvider, ratingMapperProvider, reactionMapperProvider, dependencyProvider, emojiFeatureProvider, targetMessageUuidProvider);
  }

  // Parameters p1 to p7 map by position onto the context, rich text converter, rating mapper,
  // reaction mapper, dependency, emoji feature and target UUID. If the module method's parameters
  // are reordered, this list must follow.
  public static Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> provideMapper(
      CommentListModule instance, SbisThemedContext p1, RichTextConverter p2,
      RatingMapper<CommentMessage> p3, SocnetReactionMapper<CommentMessage> p4,
      SocnetCommentDependency p5, CommentEmojiFeature p6, UUID p7) {
    // A null result from the module throws a NullPointerException here instead of reaching the
    // list.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(p1, p2, p3, p4, p5, p6, p7));
  }
}
