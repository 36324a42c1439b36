/*
 * Provides the WidgetConverter used by the article list by passing an SbisThemedContext to the
 * module's widget-frame converter method. The factory stores the module and one context provider.
 * Each get resolves the context, delegates through the static method and returns the checked
 * result, so a null from the module surfaces as a NullPointerException at request time.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideWidgetFrameConverterFactory implements Factory<WidgetConverter> {
  private final ArticleListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public ArticleListModule_ProvideWidgetFrameConverterFactory(ArticleListModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetConverter get() {
    // The context is taken from the provider at this moment, so a provider that returns different
    // contexts over time yields converters built on different contexts.
    return provideWidgetFrameConverter(module, contextProvider.get());
  }

  public static ArticleListModule_ProvideWidgetFrameConverterFactory create(
      ArticleListModule module, Provider<SbisThemedContext> contextProvider) {
    return new ArticleListModule_ProvideWidgetFrameConverterFactory(module, contextProvider);
  }

  public static WidgetConverter provideWidgetFrameConverter(ArticleListModule instance,
      SbisThemedContext context) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetFrameConverter(context));
  }
}
