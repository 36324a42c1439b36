/*
 * Supplies the BodyFactory from the themed context and the comment cells factory, delegating
 * construction to the Module's `provideBodyFactory` and rejecting a null result. In the component,
 * the first request for it also builds the comment cells factory and, through that, the rich text
 * and frame converters.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Module_ProvideBodyFactoryFactory implements Factory<BodyFactory> {
  private final Module module;

  // The component fills this from its adapter over the parent component's themed context.
  private final Provider<SbisThemedContext> themedAppContextProvider;

  private final Provider<CommentCellsFactory> commentCellsFactoryProvider;

  public Module_ProvideBodyFactoryFactory(Module module,
      Provider<SbisThemedContext> themedAppContextProvider,
      Provider<CommentCellsFactory> commentCellsFactoryProvider) {
    this.module = module;
    this.themedAppContextProvider = themedAppContextProvider;
    this.commentCellsFactoryProvider = commentCellsFactoryProvider;
  }

  @Override
  public BodyFactory get() {
    // The themed context is read before the comment cells factory, so a null from the parent
    // component fails before the converter chain is built.
    return provideBodyFactory(module, themedAppContextProvider.get(), commentCellsFactoryProvider.get());
  }

  public static Module_ProvideBodyFactoryFactory create(Module module,
      Provider<SbisThemedContext> themedAppContextProvider,
      Provider<CommentCellsFactory> commentCellsFactoryProvider) {
    return new Module_ProvideBodyFactoryFactory(module, themedAppContextProvider, commentCellsFactoryProvider);
  }

  public static BodyFactory provideBodyFactory(Module instance, SbisThemedContext themedAppContext,
      CommentCellsFactory commentCellsFactory) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBodyFactory(themedAppContext, commentCellsFactory));
  }
}
