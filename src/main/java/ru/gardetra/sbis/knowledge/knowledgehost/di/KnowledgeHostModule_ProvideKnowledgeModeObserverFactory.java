/*
 * Builds the KnowledgeBaseModeObserver for the knowledge host scope from a
 * DependencyProvider<KnowledgeBaseController>, which it passes to the module's
 * provideKnowledgeModeObserver method. The controller provider is read only when get() runs.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.knowledgehost.data.KnowledgeBaseModeObserver;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeHostModule_ProvideKnowledgeModeObserverFactory implements Factory<KnowledgeBaseModeObserver> {
  private final KnowledgeHostModule module;

  /**
   * In the host component this is the same memoized controller provider the repository uses, so
   * the observer and the repository work against one controller instance.
   */
  private final Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider;

  public KnowledgeHostModule_ProvideKnowledgeModeObserverFactory(KnowledgeHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Nothing is cached here, and repeated calls go back to the module. The host component avoids
   * this by wrapping the factory in DoubleCheck.
   */
  @Override
  public KnowledgeBaseModeObserver get() {
    return provideKnowledgeModeObserver(module, controllerProvider.get());
  }

  public static KnowledgeHostModule_ProvideKnowledgeModeObserverFactory create(
      KnowledgeHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> controllerProvider) {
    return new KnowledgeHostModule_ProvideKnowledgeModeObserverFactory(module, controllerProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so the presenter never receives a
   * null observer.
   */
  public static KnowledgeBaseModeObserver provideKnowledgeModeObserver(KnowledgeHostModule instance,
      DependencyProvider<KnowledgeBaseController> controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideKnowledgeModeObserver(controller));
  }
}
