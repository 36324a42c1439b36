/*
 * Dagger factory that turns a wiki service provider into the knowledge-base controller provider,
 * by passing the resolved service to the module's provideBaseController. This class caches
 * nothing. In the options component it is wrapped in DoubleCheck, so there the module method runs
 * once per component.
 */
package ru.gardetra.sbis.knowledge.baseoptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baseoptions.di.KnowledgeBaseOptionsScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseOptionsModule_ProvideBaseControllerFactory implements Factory<DependencyProvider<KnowledgeBaseController>> {
  private final KnowledgeBaseOptionsModule module;

  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public KnowledgeBaseOptionsModule_ProvideBaseControllerFactory(
      KnowledgeBaseOptionsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<KnowledgeBaseController> get() {
    // The wiki service is resolved on every get, immediately before the module is called, and it
    // is never kept in a field.
    return provideBaseController(module, wikiServiceProvider.get());
  }

  public static KnowledgeBaseOptionsModule_ProvideBaseControllerFactory create(
      KnowledgeBaseOptionsModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    // Only stores its arguments; nothing is resolved until get is called.
    return new KnowledgeBaseOptionsModule_ProvideBaseControllerFactory(module, wikiServiceProvider);
  }

  /**
   * This is a static entry point, so the controller can be built from a ready service without
   * going through any provider.
   */
  public static DependencyProvider<KnowledgeBaseController> provideBaseController(
      KnowledgeBaseOptionsModule instance, DependencyProvider<WikiService> wikiService) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseController(wikiService));
  }
}
