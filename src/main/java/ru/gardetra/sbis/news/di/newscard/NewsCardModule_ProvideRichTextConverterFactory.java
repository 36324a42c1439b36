/*
 * Yields a RichTextConverter built by NewsCardModule.provideRichTextConverter from the
 * SbisThemedContext. get() resolves the context on each call, and the static helper rejects a null
 * converter.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideRichTextConverterFactory implements Factory<ru.gardetra.sbis.richtext.converter.RichTextConverter> {
  private final NewsCardModule module;

  /**
   * Themed context source; its value is the only input the converter is created from.
   */
  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideRichTextConverterFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.richtext.converter.RichTextConverter get() {
    // Nothing is cached here, so repeated calls ask the module for a converter each time unless
    // the holder scopes this factory.
    return provideRichTextConverter(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideRichTextConverterFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideRichTextConverterFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.richtext.converter.RichTextConverter provideRichTextConverter(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    // A null converter from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter(context));
  }
}
