/*
 * Produces a WidgetConverter by passing a SbisThemedContext to
 * KnowledgeBaseListModule.provideWidgetFrameConverter. It has the same shape as the rich text
 * converter factory and takes the same context type, but it calls a different module method, so
 * the two converters are built by separate calls.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.widget_player.WidgetConverter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseListModule_ProvideWidgetFrameConverterFactory implements Factory<WidgetConverter> {
  private final KnowledgeBaseListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public KnowledgeBaseListModule_ProvideWidgetFrameConverterFactory(
      KnowledgeBaseListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetConverter get() {
    // The context is fetched from its Provider on every call, and nothing is cached between calls.
    return provideWidgetFrameConverter(module, contextProvider.get());
  }

  public static KnowledgeBaseListModule_ProvideWidgetFrameConverterFactory create(
      KnowledgeBaseListModule module, Provider<SbisThemedContext> contextProvider) {
    return new KnowledgeBaseListModule_ProvideWidgetFrameConverterFactory(module, contextProvider);
  }

  public static WidgetConverter provideWidgetFrameConverter(KnowledgeBaseListModule instance,
      SbisThemedContext context) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetFrameConverter(context));
  }
}
