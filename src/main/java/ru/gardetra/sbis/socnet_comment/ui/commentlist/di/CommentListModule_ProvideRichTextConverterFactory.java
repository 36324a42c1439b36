/*
 * Produces a RichTextConverter by resolving the SbisThemedContext from its Provider on every get()
 * and passing it to CommentListModule.provideRichTextConverter. The static helper lets a caller
 * that already has a context build the converter directly. Either way, a null result is turned
 * into a NullPointerException.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideRichTextConverterFactory implements Factory<RichTextConverter> {
  private final CommentListModule module;

  // Resolved at call time, so the converter is built with whatever context this provider returns
  // then.
  private final Provider<SbisThemedContext> contextProvider;

  public CommentListModule_ProvideRichTextConverterFactory(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    return provideRichTextConverter(module, contextProvider.get());
  }

  public static CommentListModule_ProvideRichTextConverterFactory create(CommentListModule module,
      Provider<SbisThemedContext> contextProvider) {
    return new CommentListModule_ProvideRichTextConverterFactory(module, contextProvider);
  }

  public static RichTextConverter provideRichTextConverter(CommentListModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(context));
  }
}
