/*
 * Builds a KnowledgeBaseListRouter from three providers, for the fragment container id provider,
 * the KnowledgeDependency and the KnowledgeFeature, by calling the module's provideRouter. get()
 * resolves all three inputs first, in declaration order, and then makes a single module call. The
 * static provideRouter lets callers pass values they already hold. The factory caches nothing, so
 * the one-router-per-component behaviour comes from the DoubleCheck wrapper the component puts
 * around it.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di;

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

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.fastaccess.di.KnowledgeBaseFastAccessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFastAccessModule_ProvideRouterFactory implements Factory<KnowledgeBaseListRouter> {
  private final KnowledgeBaseFastAccessModule module;

  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  private final Provider<KnowledgeDependency> dependencyProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public KnowledgeBaseFastAccessModule_ProvideRouterFactory(KnowledgeBaseFastAccessModule module,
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
    // Each get() takes fresh values from the three providers. In the component these read the
    // singleton component's getters, so a null there fails inside those providers before the
    // module is reached.
    return provideRouter(module, containerIdProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  public static KnowledgeBaseFastAccessModule_ProvideRouterFactory create(
      KnowledgeBaseFastAccessModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    return new KnowledgeBaseFastAccessModule_ProvideRouterFactory(module, containerIdProvider, dependencyProvider, featureProvider);
  }

  // Static entry point for callers that already hold all three inputs and want no provider
  // lookups.
  public static KnowledgeBaseListRouter provideRouter(KnowledgeBaseFastAccessModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, KnowledgeDependency dependency,
      KnowledgeFeature feature) {
    // A null router from the module throws a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, dependency, feature));
  }
}
