/*
 * Provides the router the search screen uses by calling the module's provideRouter with a
 * container id provider, the knowledge dependency, the caller's router and the knowledge feature.
 * The qualifier metadata ties this binding to KnowledgeBaseSearchRouterQualifier, which keeps it
 * apart from the unqualified router passed into the component. The component caches the result, so
 * one router serves the whole screen.
 */
package ru.gardetra.sbis.knowledge.baselist.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchRouterQualifier")
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseSearchModule_ProvideRouterFactory implements Factory<KnowledgeBaseSearchRouter> {
  private final KnowledgeBaseSearchModule module;

  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  private final Provider<KnowledgeDependency> dependencyProvider;

  // Supplies the caller's router; the component backs it with InstanceFactory.createNullable, so
  // it may yield null.
  private final Provider<KnowledgeBaseSearchRouter> routerProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public KnowledgeBaseSearchModule_ProvideRouterFactory(KnowledgeBaseSearchModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeBaseSearchRouter> routerProvider, Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.dependencyProvider = dependencyProvider;
    this.routerProvider = routerProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public KnowledgeBaseSearchRouter get() {
    // Only routerProvider may yield null here; the other three come from singleton-component
    // adapters that throw on null, so a missing dependency fails before the module runs.
    return provideRouter(module, containerIdProvider.get(), dependencyProvider.get(), routerProvider.get(), featureProvider.get());
  }

  public static KnowledgeBaseSearchModule_ProvideRouterFactory create(
      KnowledgeBaseSearchModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeBaseSearchRouter> routerProvider, Provider<KnowledgeFeature> featureProvider) {
    return new KnowledgeBaseSearchModule_ProvideRouterFactory(module, containerIdProvider, dependencyProvider, routerProvider, featureProvider);
  }

  // The module gets the caller's router as parentRouter, and the module decides how to use it or
  // what to do when it is null.
  public static KnowledgeBaseSearchRouter provideRouter(KnowledgeBaseSearchModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, KnowledgeDependency dependency,
      KnowledgeBaseSearchRouter parentRouter, KnowledgeFeature feature) {
    // Whatever the inputs, the module must return a router that is not null, or this throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, dependency, parentRouter, feature));
  }
}
