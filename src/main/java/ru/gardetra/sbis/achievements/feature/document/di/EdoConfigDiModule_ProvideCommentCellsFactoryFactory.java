/*
 * Produces the CommentCellsFactory from EdoConfigDiModule out of a JSON rich text converter, a
 * WidgetConverter and the feature's AchievementsDependency. get() resolves the three providers in
 * field order and passes the values to the static provideCommentCellsFactory helper, which
 * forwards them to the module and rejects a null result. A WidgetConverter is what
 * EdoConfigDiModule_ProvideFrameConverterFactory supplies, and a CommentCellsFactory is an input
 * of both the body factory and the comment field extension bindings.
 */
package ru.gardetra.sbis.achievements.feature.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.contract.AchievementsDependency;
import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.document.di.AchievementFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdoConfigDiModule_ProvideCommentCellsFactoryFactory implements Factory<CommentCellsFactory> {
  private final EdoConfigDiModule module;

  private final Provider<JsonRichTextConverter> richTextConverterProvider;

  // The field is named for frames but holds a WidgetConverter; it matches the module method
  // provideFrameConverter and is passed as the second argument.
  private final Provider<WidgetConverter> frameConverterProvider;

  private final Provider<AchievementsDependency> dependencyProvider;

  public EdoConfigDiModule_ProvideCommentCellsFactoryFactory(EdoConfigDiModule module,
      Provider<JsonRichTextConverter> richTextConverterProvider,
      Provider<WidgetConverter> frameConverterProvider,
      Provider<AchievementsDependency> dependencyProvider) {
    this.module = module;
    this.richTextConverterProvider = richTextConverterProvider;
    this.frameConverterProvider = frameConverterProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CommentCellsFactory get() {
    // Every call resolves all three providers and calls the module again; this class holds no
    // earlier result to reuse.
    return provideCommentCellsFactory(module, richTextConverterProvider.get(), frameConverterProvider.get(), dependencyProvider.get());
  }

  public static EdoConfigDiModule_ProvideCommentCellsFactoryFactory create(EdoConfigDiModule module,
      Provider<JsonRichTextConverter> richTextConverterProvider,
      Provider<WidgetConverter> frameConverterProvider,
      Provider<AchievementsDependency> dependencyProvider) {
    return new EdoConfigDiModule_ProvideCommentCellsFactoryFactory(module, richTextConverterProvider, frameConverterProvider, dependencyProvider);
  }

  public static CommentCellsFactory provideCommentCellsFactory(EdoConfigDiModule instance,
      JsonRichTextConverter richTextConverter, WidgetConverter frameConverter,
      AchievementsDependency dependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommentCellsFactory(richTextConverter, frameConverter, dependency));
  }
}
