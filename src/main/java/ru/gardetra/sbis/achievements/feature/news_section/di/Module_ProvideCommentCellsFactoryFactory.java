/*
 * Supplies the CommentCellsFactory by resolving a rich text converter and a frame converter and
 * passing both to the Module's `provideCommentCellsFactory`, rejecting a null result. In the
 * component, both converters are memoized per component, and the rich text converter is itself
 * built from the parent's themed context.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.document.ui.cells.comment.CommentCellsFactory;
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Module_ProvideCommentCellsFactoryFactory implements Factory<CommentCellsFactory> {
  private final Module module;

  private final Provider<JsonRichTextConverter> richTextConverterProvider;

  // Supplies the WidgetConverter passed as the module's second argument.
  private final Provider<WidgetConverter> frameConverterProvider;

  public Module_ProvideCommentCellsFactoryFactory(Module module,
      Provider<JsonRichTextConverter> richTextConverterProvider,
      Provider<WidgetConverter> frameConverterProvider) {
    this.module = module;
    this.richTextConverterProvider = richTextConverterProvider;
    this.frameConverterProvider = frameConverterProvider;
  }

  @Override
  public CommentCellsFactory get() {
    // The rich text converter is resolved first, so its themed context lookup runs before the
    // frame converter is requested.
    return provideCommentCellsFactory(module, richTextConverterProvider.get(), frameConverterProvider.get());
  }

  public static Module_ProvideCommentCellsFactoryFactory create(Module module,
      Provider<JsonRichTextConverter> richTextConverterProvider,
      Provider<WidgetConverter> frameConverterProvider) {
    return new Module_ProvideCommentCellsFactoryFactory(module, richTextConverterProvider, frameConverterProvider);
  }

  public static CommentCellsFactory provideCommentCellsFactory(Module instance,
      JsonRichTextConverter richTextConverter, WidgetConverter frameConverter) {
    // `checkNotNullFromProvides` throws a NullPointerException if the module returns null, so the
    // body factory never receives a missing comment cells factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentCellsFactory(richTextConverter, frameConverter));
  }
}
