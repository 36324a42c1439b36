/*
 * Supplies the KnowledgeBaseListRouter by resolving a SocnetFragmentContainerIdProvider, a
 * KnowledgeDependency and a KnowledgeFeature from their Providers and handing them to
 * KnowledgeBaseListModule.provideRouter. Dagger uses the instance returned by create as a Factory,
 * and its get pulls fresh inputs on every call. The static provideRouter runs the same module
 * method on inputs the caller has already resolved. Nothing is cached in this class, so each get
 * calls the module again.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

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

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseListModule_ProvideRouterFactory implements Factory<KnowledgeBaseListRouter> {
  // The module whose provideRouter builds the router; the same instance is used for every get
  // call.
  private final KnowledgeBaseListModule module;

  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  private final Provider<KnowledgeDependency> dependencyProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public KnowledgeBaseListModule_ProvideRouterFactory(KnowledgeBaseListModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider, Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public KnowledgeBaseListRouter get() {
    // Java evaluates arguments left to right, so the three providers are resolved in this order
    // before the module runs, and an exception from any of them stops the call before
    // provideRouter is reached.
    return provideRouter(module, containerIdProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  public static KnowledgeBaseListModule_ProvideRouterFactory create(KnowledgeBaseListModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider, Provider<KnowledgeFeature> featureProvider) {
    return new KnowledgeBaseListModule_ProvideRouterFactory(module, containerIdProvider, dependencyProvider, featureProvider);
  }

  public static KnowledgeBaseListRouter provideRouter(KnowledgeBaseListModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, KnowledgeDependency dependency,
      KnowledgeFeature feature) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null router.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, dependency, feature));
  }
}
