/*
 * Builds a RichTextConverter from a SbisThemedContext by delegating to
 * KnowledgeBaseListModule.provideSimpleRichTextConverter. get fetches the context from its
 * Provider on every call and runs the module method anew. The static method runs the same logic
 * with a context the caller already holds.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseListModule_ProvideSimpleRichTextConverterFactory implements Factory<RichTextConverter> {
  private final KnowledgeBaseListModule module;

  // Held as a Provider rather than a value, so the context is looked up only when a converter is
  // requested, not when the factory is constructed.
  private final Provider<SbisThemedContext> contextProvider;

  public KnowledgeBaseListModule_ProvideSimpleRichTextConverterFactory(
      KnowledgeBaseListModule module, Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    return provideSimpleRichTextConverter(module, contextProvider.get());
  }

  public static KnowledgeBaseListModule_ProvideSimpleRichTextConverterFactory create(
      KnowledgeBaseListModule module, Provider<SbisThemedContext> contextProvider) {
    return new KnowledgeBaseListModule_ProvideSimpleRichTextConverterFactory(module, contextProvider);
  }

  public static RichTextConverter provideSimpleRichTextConverter(KnowledgeBaseListModule instance,
      SbisThemedContext context) {
    // Throws a NullPointerException when the module yields null, so get either returns a converter
    // or fails.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleRichTextConverter(context));
  }
}
