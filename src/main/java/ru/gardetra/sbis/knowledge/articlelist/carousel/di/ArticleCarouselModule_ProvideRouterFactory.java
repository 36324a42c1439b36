/*
 * Builds the carousel router from four inputs: a fragment container id provider, the knowledge
 * feature, the knowledge base UUID and the base content. get() resolves each provider in that
 * fixed order and hands the values, with the held module, to the static provideRouter. That method
 * calls the module and rejects a null router. The qualifier metadata records that this binding
 * uses the ArticleCarouselBaseUuid qualifier.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent;
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselScope")
@QualifierMetadata("ru.gardetra.sbis.knowledge.articlelist.carousel.di.ArticleCarouselBaseUuid")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleCarouselModule_ProvideRouterFactory implements Factory<ArticleCarouselRouter> {
  private final ArticleCarouselModule module;

  // The value this yields is itself a container id provider object, which is passed to the module
  // as it is.
  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  // Resolves the knowledge base UUID that the router is built for.
  private final Provider<UUID> knowledgeBaseUuidProvider;

  private final Provider<KnowledgeBaseContent> baseContentProvider;

  public ArticleCarouselModule_ProvideRouterFactory(ArticleCarouselModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeFeature> featureProvider, Provider<UUID> knowledgeBaseUuidProvider,
      Provider<KnowledgeBaseContent> baseContentProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.featureProvider = featureProvider;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
    this.baseContentProvider = baseContentProvider;
  }

  @Override
  public ArticleCarouselRouter get() {
    // Nothing is cached here; every get() resolves all four providers and calls the module again
    // unless an outer wrapper caches the result.
    return provideRouter(module, containerIdProvider.get(), featureProvider.get(), knowledgeBaseUuidProvider.get(), baseContentProvider.get());
  }

  public static ArticleCarouselModule_ProvideRouterFactory create(ArticleCarouselModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeFeature> featureProvider, Provider<UUID> knowledgeBaseUuidProvider,
      Provider<KnowledgeBaseContent> baseContentProvider) {
    return new ArticleCarouselModule_ProvideRouterFactory(module, containerIdProvider, featureProvider, knowledgeBaseUuidProvider, baseContentProvider);
  }

  public static ArticleCarouselRouter provideRouter(ArticleCarouselModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, KnowledgeFeature feature,
      UUID knowledgeBaseUuid, KnowledgeBaseContent baseContent) {
    // A null return from the module becomes a NullPointerException here, so callers never receive
    // a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, feature, knowledgeBaseUuid, baseContent));
  }
}
