/*
 * Exposes the module's provideInteractor method as a Provider. get pulls the current wiki service
 * from the injected provider and passes it, with the module, to the static provideInteractor,
 * which rejects a null result. Nothing is cached here; the folder component wraps this factory in
 * DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.baselist.folder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.baselist.folder.data.KnowledgeBaseFolderInteractor;
import ru.gardetra.sbis.wiki.generated.WikiService;

/**
 * The scope metadata marks the binding as KnowledgeBaseFolderScope, which is why the component
 * memoizes it instead of calling get repeatedly.
 */
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.folder.di.KnowledgeBaseFolderScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseFolderModule_ProvideInteractorFactory implements Factory<KnowledgeBaseFolderInteractor> {
  private final KnowledgeBaseFolderModule module;

  private final Provider<DependencyProvider<WikiService>> serviceProvider;

  public KnowledgeBaseFolderModule_ProvideInteractorFactory(KnowledgeBaseFolderModule module,
      Provider<DependencyProvider<WikiService>> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public KnowledgeBaseFolderInteractor get() {
    return provideInteractor(module, serviceProvider.get());
  }

  public static KnowledgeBaseFolderModule_ProvideInteractorFactory create(
      KnowledgeBaseFolderModule module,
      Provider<DependencyProvider<WikiService>> serviceProvider) {
    return new KnowledgeBaseFolderModule_ProvideInteractorFactory(module, serviceProvider);
  }

  public static KnowledgeBaseFolderInteractor provideInteractor(KnowledgeBaseFolderModule instance,
      DependencyProvider<WikiService> service) {
    // A null from the module's method throws NullPointerException here instead of reaching the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(service));
  }
}
