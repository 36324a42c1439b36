/*
 * Provides the news card's WidgetConverter from NewsCardModule.provideWidgetFrameConverter,
 * passing only the themed context. get() resolves the context, and the static helper checks the
 * module's result for null.
 */
package ru.gardetra.sbis.news.di.newscard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * The scope metadata names NewsCardScope, but the factory itself does not cache the converter;
 * caching has to be applied by its holder.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.newscard.NewsCardScope")
public final class NewsCardModule_ProvideWidgetFrameConverterFactory implements Factory<ru.gardetra.sbis.widget_player.WidgetConverter> {
  private final NewsCardModule module;

  private final Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider;

  public NewsCardModule_ProvideWidgetFrameConverterFactory(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ru.gardetra.sbis.widget_player.WidgetConverter get() {
    // The context is resolved per call, and a failure in its provider stops the call before the
    // module method runs.
    return provideWidgetFrameConverter(module, contextProvider.get());
  }

  public static NewsCardModule_ProvideWidgetFrameConverterFactory create(NewsCardModule module, Provider<ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext> contextProvider) {
    return new NewsCardModule_ProvideWidgetFrameConverterFactory(module, contextProvider);
  }

  public static ru.gardetra.sbis.widget_player.WidgetConverter provideWidgetFrameConverter(NewsCardModule instance, ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext context) {
    // A null converter throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetFrameConverter(context));
  }
}
