/*
 * Builds the KnowledgeHostRouter by passing a fragment container id provider, the registry
 * configuration and the KnowledgeFeature to KnowledgeHostModule.provideRouter. The three providers
 * are stored at construction and resolved only inside get(). get() passes them to the static
 * provideRouter, which calls the module and rejects a null result. No router is kept between
 * calls.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.knowledgehost.ui.router.KnowledgeHostRouter;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeHostModule_ProvideRouterFactory implements Factory<KnowledgeHostRouter> {
  private final KnowledgeHostModule module;

  // Supplies the SocnetFragmentContainerIdProvider object itself, which is handed to the module
  // unchanged. This class does not read an id from it.
  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  // The same configuration type the repository factory consumes, so both the router and the
  // repository are built against this type of input.
  private final Provider<KnowledgeBaseRegistryConfiguration> configurationProvider;

  // Supplies the KnowledgeFeature passed to the module as the router's third argument.
  private final Provider<KnowledgeFeature> featureProvider;

  public KnowledgeHostModule_ProvideRouterFactory(KnowledgeHostModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeBaseRegistryConfiguration> configurationProvider,
      Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.configurationProvider = configurationProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public KnowledgeHostRouter get() {
    // Resolution order is container id provider, configuration, then feature. An exception from an
    // earlier provider stops the later ones from being asked.
    return provideRouter(module, containerIdProvider.get(), configurationProvider.get(), featureProvider.get());
  }

  public static KnowledgeHostModule_ProvideRouterFactory create(KnowledgeHostModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<KnowledgeBaseRegistryConfiguration> configurationProvider,
      Provider<KnowledgeFeature> featureProvider) {
    return new KnowledgeHostModule_ProvideRouterFactory(module, containerIdProvider, configurationProvider, featureProvider);
  }

  // A static entry point for callers that already hold all three dependencies. It bypasses the
  // stored providers.
  public static KnowledgeHostRouter provideRouter(KnowledgeHostModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider,
      KnowledgeBaseRegistryConfiguration configuration, KnowledgeFeature feature) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideRouter returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, configuration, feature));
  }
}
