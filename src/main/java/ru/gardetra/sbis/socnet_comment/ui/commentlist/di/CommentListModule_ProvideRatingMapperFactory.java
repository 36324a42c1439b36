/*
 * Builds a RatingMapper for CommentMessage from three dependencies: a SbisThemedContext, a
 * SocnetRatingMapperConfiguration and a RatingDataProvider of CommentMessage that is passed as the
 * delegate. get() pulls all three from their Providers in that order and hands them to
 * CommentListModule.provideRatingMapper through the static helper, which rejects null. Nothing is
 * cached, so each get() yields whatever the module returns at that time.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.socnet_rating.SocnetRatingMapperConfiguration;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingDataProvider;
import ru.gardetra.sbis.socnet_rating.data.mapper.rating.RatingMapper;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideRatingMapperFactory implements Factory<RatingMapper<CommentMessage>> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<SocnetRatingMapperConfiguration> configurationProvider;

  // Resolved last in get(); its value becomes the module's delegate argument.
  private final Provider<RatingDataProvider<CommentMessage>> delegateProvider;

  public CommentListModule_ProvideRatingMapperFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetRatingMapperConfiguration> configurationProvider,
      Provider<RatingDataProvider<CommentMessage>> delegateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public RatingMapper<CommentMessage> get() {
    // The argument order matches provideRatingMapper(context, configuration, delegate); each of
    // the three providers is called exactly once per get().
    return provideRatingMapper(module, contextProvider.get(), configurationProvider.get(), delegateProvider.get());
  }

  public static CommentListModule_ProvideRatingMapperFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetRatingMapperConfiguration> configurationProvider,
      Provider<RatingDataProvider<CommentMessage>> delegateProvider) {
    return new CommentListModule_ProvideRatingMapperFactory(module, contextProvider, configurationProvider, delegateProvider);
  }

  public static RatingMapper<CommentMessage> provideRatingMapper(CommentListModule instance, SbisThemedContext context, SocnetRatingMapperConfiguration configuration, RatingDataProvider<CommentMessage> delegate) {
    // A null mapper from the module is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRatingMapper(context, configuration, delegate));
  }
}
