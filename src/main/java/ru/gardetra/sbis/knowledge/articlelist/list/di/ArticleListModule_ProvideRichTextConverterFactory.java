/*
 * Supplies a RichTextConverter for the article list, built by the module from a themed context
 * resolved on each get().
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ArticleListModule_ProvideRichTextConverterFactory implements Factory<RichTextConverter> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleListModule_ProvideRichTextConverterFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    // Resolves the context only when called and builds the converter through the module each time;
    // the factory holds no converter.
    return provideRichTextConverter(module, contextProvider.get());
  }

  public static ArticleListModule_ProvideRichTextConverterFactory create(
      ArticleListModule module, Provider<SbisThemedContext> contextProvider) {
    return new ArticleListModule_ProvideRichTextConverterFactory(module, contextProvider);
  }

  /**
   * Rejects a null converter from the module with a NullPointerException before it can reach the
   * list mapper factory, which takes converters of this type.
   */
  public static RichTextConverter provideRichTextConverter(
      ArticleListModule instance, SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRichTextConverter(context));
  }
}
