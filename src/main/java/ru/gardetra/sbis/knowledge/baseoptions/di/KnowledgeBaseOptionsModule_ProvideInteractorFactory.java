/*
 * Dagger factory that builds the options interactor by resolving the controller provider and
 * passing the result to the module's provideInteractor. The interactor receives the
 * DependencyProvider wrapper, not a controller it has already obtained, so any later resolution is
 * left to the interactor's own code.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsInteractor;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baseoptions.di.KnowledgeBaseOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseOptionsModule_ProvideInteractorFactory implements Factory<KnowledgeBaseOptionsInteractor> {
  private final KnowledgeBaseOptionsModule module;

  private final Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider;

  public KnowledgeBaseOptionsModule_ProvideInteractorFactory(KnowledgeBaseOptionsModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public KnowledgeBaseOptionsInteractor get() {
    // The controller provider is resolved on every get; in the options component that provider is
    // memoized, so all interactors built there share one controller wrapper.
    return provideInteractor(module, controllerProvider.get());
  }

  public static KnowledgeBaseOptionsModule_ProvideInteractorFactory create(
      KnowledgeBaseOptionsModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider) {
    // Only stores its arguments; nothing is resolved until get is called.
    return new KnowledgeBaseOptionsModule_ProvideInteractorFactory(module, controllerProvider);
  }

  public static KnowledgeBaseOptionsInteractor provideInteractor(KnowledgeBaseOptionsModule instance,
      DependencyProvider<KnowledgeBaseController> controller) {
    // A null interactor from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(controller));
  }
}
