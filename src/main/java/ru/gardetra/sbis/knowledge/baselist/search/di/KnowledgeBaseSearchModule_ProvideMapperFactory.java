/*
 * Exposes the module's provideMapper as a Provider of a Lazy item mapper for SearchViewModel
 * items. On each get() it pulls the themed context, tag mapper and snippet config from their
 * providers and passes them with the module to the static provideMapper. The component caches the
 * returned Lazy, so the mapper inside it is built at most once per component, when the Lazy is
 * first read.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.list.data.mapper.TagDataMapper;
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig;
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.SearchViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseSearchModule_ProvideMapperFactory implements Factory<Lazy<? extends Crud3ItemMapper<SearchViewModel>>> {
  private final KnowledgeBaseSearchModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<TagDataMapper> tagDataMapperProvider;

  private final Provider<ArticleSnippetConfig> articleSnippetConfigProvider;

  public KnowledgeBaseSearchModule_ProvideMapperFactory(KnowledgeBaseSearchModule module,
      Provider<SbisThemedContext> contextProvider, Provider<TagDataMapper> tagDataMapperProvider,
      Provider<ArticleSnippetConfig> articleSnippetConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tagDataMapperProvider = tagDataMapperProvider;
    this.articleSnippetConfigProvider = articleSnippetConfigProvider;
  }

  @Override
  public Lazy<? extends Crud3ItemMapper<SearchViewModel>> get() {
    // Arguments are fetched in declaration order, so the tag mapper's own provider, and the
    // context it needs, are called while the item mapper is being built.
    return provideMapper(module, contextProvider.get(), tagDataMapperProvider.get(), articleSnippetConfigProvider.get());
  }

  // Only stores the providers; none of them is called until get().
  public static KnowledgeBaseSearchModule_ProvideMapperFactory create(
      KnowledgeBaseSearchModule module, Provider<SbisThemedContext> contextProvider,
      Provider<TagDataMapper> tagDataMapperProvider,
      Provider<ArticleSnippetConfig> articleSnippetConfigProvider) {
    return new KnowledgeBaseSearchModule_ProvideMapperFactory(module, contextProvider, tagDataMapperProvider, articleSnippetConfigProvider);
  }

  public static Lazy<? extends Crud3ItemMapper<SearchViewModel>> provideMapper(
      KnowledgeBaseSearchModule instance, SbisThemedContext context, TagDataMapper tagDataMapper,
      ArticleSnippetConfig articleSnippetConfig) {
    // A null Lazy from the module causes a NullPointerException here; a Lazy that is not null
    // passes, even if it would later yield a value that is null.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, tagDataMapper, articleSnippetConfig));
  }
}
