/*
 * Produces the BodyFactory from EdoConfigDiModule using a themed context and a
 * CommentCellsFactory. get() resolves both providers and hands the values to the static
 * provideBodyFactory helper, which calls the module and turns a null return into an exception. A
 * BodyFactory is what EdoConfigDiModule_ProvideBodyScreenBuilderFactory consumes.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;
import ru.gardetra.sbis.achievements.feature.document.ui.factories.BodyFactory;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideBodyFactoryFactory implements Factory<BodyFactory> {
  private final EdoConfigDiModule module;

  private final Provider<SbisThemedContext> themedAppContextProvider;

  private final Provider<CommentCellsFactory> commentCellsFactoryProvider;

  public EdoConfigDiModule_ProvideBodyFactoryFactory(EdoConfigDiModule module,
      Provider<SbisThemedContext> themedAppContextProvider,
      Provider<CommentCellsFactory> commentCellsFactoryProvider) {
    this.module = module;
    this.themedAppContextProvider = themedAppContextProvider;
    // Both providers stay unresolved until get(), so constructing this factory does not build the
    // context or the comment cells factory.
    this.commentCellsFactoryProvider = commentCellsFactoryProvider;
  }

  @Override
  public BodyFactory get() {
    return provideBodyFactory(module, themedAppContextProvider.get(), commentCellsFactoryProvider.get());
  }

  public static EdoConfigDiModule_ProvideBodyFactoryFactory create(EdoConfigDiModule module,
      Provider<SbisThemedContext> themedAppContextProvider,
      Provider<CommentCellsFactory> commentCellsFactoryProvider) {
    return new EdoConfigDiModule_ProvideBodyFactoryFactory(module, themedAppContextProvider, commentCellsFactoryProvider);
  }

  public static BodyFactory provideBodyFactory(EdoConfigDiModule instance,
      SbisThemedContext themedContext, CommentCellsFactory commentCellsFactory) {
    // The module parameter is named themedContext while the provider field is named
    // themedAppContext; only the SbisThemedContext type ties them, and the provider's value is
    // what the module receives.
    return Preconditions.checkNotNullFromProvides(instance.provideBodyFactory(themedContext, commentCellsFactory));
  }
}
