/*
 * Produces the KnowledgeBaseListRouter for the carousel by calling
 * KnowledgeBaseCarouselModule.provideRouter with a container id provider, a KnowledgeDependency
 * and a KnowledgeFeature. create captures the module and the three providers, and get resolves all
 * three in that order on each call before passing them to the static provideRouter. The scope
 * metadata names KnowledgeBaseCarouselScope, which the carousel component matches by wrapping this
 * factory in DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.carousel.di.KnowledgeBaseCarouselScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseCarouselModule_ProvideRouterFactory implements Factory<KnowledgeBaseListRouter> {
  private final KnowledgeBaseCarouselModule module;

  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  private final Provider<KnowledgeDependency> dependencyProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public KnowledgeBaseCarouselModule_ProvideRouterFactory(KnowledgeBaseCarouselModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public KnowledgeBaseListRouter get() {
    // Java evaluates arguments left to right, so the container id provider is asked first. In the
    // carousel component each of these providers reads an app component getter and throws if that
    // getter returns null.
    return provideRouter(module, containerIdProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  public static KnowledgeBaseCarouselModule_ProvideRouterFactory create(
      KnowledgeBaseCarouselModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    return new KnowledgeBaseCarouselModule_ProvideRouterFactory(module, containerIdProvider, dependencyProvider, featureProvider);
  }

  public static KnowledgeBaseListRouter provideRouter(KnowledgeBaseCarouselModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, KnowledgeDependency dependency,
      KnowledgeFeature feature) {
    // The router built by the module is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, dependency, feature));
  }
}
