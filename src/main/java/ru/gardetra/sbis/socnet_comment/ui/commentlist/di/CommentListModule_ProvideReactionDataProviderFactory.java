/*
 * Supplies the SocnetReactionPanelDataProvider for CommentMessage by passing the feature
 * dependency to CommentListModule.provideReactionDataProvider. The empty qualifier metadata means
 * the input is not qualified. The reaction mapper factory takes a provider of this same type as
 * its data input.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.comments.generated.CommentMessage;
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentDependency;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideReactionDataProviderFactory implements Factory<SocnetReactionPanelDataProvider<CommentMessage>> {
  private final CommentListModule module;

  private final Provider<SocnetCommentDependency> dependencyProvider;

  public CommentListModule_ProvideReactionDataProviderFactory(CommentListModule module,
      Provider<SocnetCommentDependency> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SocnetReactionPanelDataProvider<CommentMessage> get() {
    // The dependency is read on every get(), so each call asks the module again rather than
    // reusing an earlier result.
    return provideReactionDataProvider(module, dependencyProvider.get());
  }

  public static CommentListModule_ProvideReactionDataProviderFactory create(
      CommentListModule module, Provider<SocnetCommentDependency> dependencyProvider) {
    return new CommentListModule_ProvideReactionDataProviderFactory(module, dependencyProvider);
  }

  public static SocnetReactionPanelDataProvider<CommentMessage> provideReactionDataProvider(
      CommentListModule instance, SocnetCommentDependency p1) {
    // A null result from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionDataProvider(p1));
  }
}
