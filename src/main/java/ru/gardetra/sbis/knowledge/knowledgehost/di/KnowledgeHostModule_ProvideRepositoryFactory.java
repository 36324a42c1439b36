/*
 * Builds the CRUDRepository of KnowledgeBaseModeResult by passing a controller wrapper and the
 * registry configuration to KnowledgeHostModule.provideRepository. The constructor or create only
 * stores the providers. get() resolves them, controller first, and delegates to the static
 * provideRepository. That method returns the module's result after rejecting null. The factory
 * holds no built repository, so each get() produces whatever the module returns at that moment.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseRegistryConfiguration;
import ru.gardetra.sbis.mvp.interactor.crudinterface.CRUDRepository;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseModeResult;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeHostModule_ProvideRepositoryFactory implements Factory<CRUDRepository<KnowledgeBaseModeResult>> {
  private final KnowledgeHostModule module;

  // Yields a DependencyProvider wrapping KnowledgeBaseController rather than the controller
  // itself. This class never touches the controller and only passes the wrapper on to the module.
  private final Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider;

  // The router factory in this document also consumes this KnowledgeBaseRegistryConfiguration
  // type. Here it goes to the repository.
  private final Provider<KnowledgeBaseRegistryConfiguration> configurationProvider;

  public KnowledgeHostModule_ProvideRepositoryFactory(KnowledgeHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider,
      Provider<KnowledgeBaseRegistryConfiguration> configurationProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CRUDRepository<KnowledgeBaseModeResult> get() {
    // Both providers are called on each get(), controller wrapper first, then configuration. If
    // the first throws, the configuration is not requested.
    return provideRepository(module, controllerProvider.get(), configurationProvider.get());
  }

  public static KnowledgeHostModule_ProvideRepositoryFactory create(KnowledgeHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider,
      Provider<KnowledgeBaseRegistryConfiguration> configurationProvider) {
    return new KnowledgeHostModule_ProvideRepositoryFactory(module, controllerProvider, configurationProvider);
  }

  public static CRUDRepository<KnowledgeBaseModeResult> provideRepository(KnowledgeHostModule instance,
      DependencyProvider<KnowledgeBaseController> controller,
      KnowledgeBaseRegistryConfiguration configuration) {
    // A null repository from the module is turned into a NullPointerException rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(controller, configuration));
  }
}
