/*
 * Builds the list's RichTextConverter by passing an SbisThemedContext to the module's simple
 * rich-text converter method; the context is resolved from its provider on each get call. The
 * factory holds only the module and the provider, so every get returns whatever the module
 * produces for that call, after a null check.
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
public final class ArticleListModule_ProvideSimpleRichTextConverterFactory implements Factory<RichTextConverter> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleListModule_ProvideSimpleRichTextConverterFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    return provideSimpleRichTextConverter(module, contextProvider.get());
  }

  public static ArticleListModule_ProvideSimpleRichTextConverterFactory create(
      ArticleListModule module, Provider<SbisThemedContext> contextProvider) {
    return new ArticleListModule_ProvideSimpleRichTextConverterFactory(module, contextProvider);
  }

  /**
   * The method is static, so a caller that already holds the module and a context can obtain the
   * converter without constructing the factory; a null from the module raises NullPointerException
   * here.
   */
  public static RichTextConverter provideSimpleRichTextConverter(ArticleListModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleRichTextConverter(context));
  }
}
