/*
 * Supplies a SocnetReactionMapper for CommentMessage by combining a themed context with a reaction
 * panel data provider through CommentListModule.provideReactionMapper. Its data input has the type
 * that the reaction data provider factory produces. Its output has the type the mapper factory
 * takes as its reaction mapper input.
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
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionMapper;
import ru.gardetra.sbis.socnet_rating.data.mapper.reaction.SocnetReactionPanelDataProvider;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideReactionMapperFactory implements Factory<SocnetReactionMapper<CommentMessage>> {
  private final CommentListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  // Despite its name, this field is a Provider of the panel data provider, and calling get() on it
  // yields the SocnetReactionPanelDataProvider itself.
  private final Provider<SocnetReactionPanelDataProvider<CommentMessage>> dataProvider;

  public CommentListModule_ProvideReactionMapperFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetReactionPanelDataProvider<CommentMessage>> dataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SocnetReactionMapper<CommentMessage> get() {
    // The context is read before the data provider, and both are read again on every call.
    return provideReactionMapper(module, contextProvider.get(), dataProvider.get());
  }

  public static CommentListModule_ProvideReactionMapperFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<SocnetReactionPanelDataProvider<CommentMessage>> dataProvider) {
    return new CommentListModule_ProvideReactionMapperFactory(module, contextProvider, dataProvider);
  }

  public static SocnetReactionMapper<CommentMessage> provideReactionMapper(CommentListModule instance,
      SbisThemedContext p1, SocnetReactionPanelDataProvider<CommentMessage> p2) {
    // p1 is the themed context and p2 the panel data provider. A null mapper from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReactionMapper(p1, p2));
  }
}
