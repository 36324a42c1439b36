/*
 * Provides the TagDataMapper by passing the themed context to the module's provideTagMapper. get()
 * reads the context from its provider on every call, and the static provideTagMapper rejects a
 * null result. The component caches the mapper and hands it to the item mapper factory.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseSearchModule_ProvideTagMapperFactory implements Factory<TagDataMapper> {
  private final KnowledgeBaseSearchModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public KnowledgeBaseSearchModule_ProvideTagMapperFactory(KnowledgeBaseSearchModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TagDataMapper get() {
    // Each call reads the context again; the component backs it with the single themed context
    // passed to create().
    return provideTagMapper(module, contextProvider.get());
  }

  public static KnowledgeBaseSearchModule_ProvideTagMapperFactory create(
      KnowledgeBaseSearchModule module, Provider<SbisThemedContext> contextProvider) {
    return new KnowledgeBaseSearchModule_ProvideTagMapperFactory(module, contextProvider);
  }

  public static TagDataMapper provideTagMapper(KnowledgeBaseSearchModule instance,
      SbisThemedContext context) {
    // A null mapper from the module throws a NullPointerException here rather than reaching the
    // item mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideTagMapper(context));
  }
}
