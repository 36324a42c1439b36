/*
 * Builds the DependencyProvider<KnowledgeBaseController> for the knowledge host scope by handing
 * the wiki service provider to the module's provideBaseController method. The wiki service is
 * looked up only inside get(), and the result is not cached here. The host component wraps this
 * factory in DoubleCheck, so one controller is shared per component.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;
import ru.gardetra.sbis.wiki.generated.WikiService;

@ScopeMetadata("ru.gardetra.sbis.knowledge.knowledgehost.di.KnowledgeHostScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeHostModule_ProvideBaseControllerFactory implements Factory<DependencyProvider<KnowledgeBaseController>> {
  private final KnowledgeHostModule module;

  /**
   * This provider is resolved on each get(). In the host component it reads getWikiService from
   * the singleton component.
   */
  private final Provider<DependencyProvider<WikiService>> wikiServiceProvider;

  public KnowledgeHostModule_ProvideBaseControllerFactory(KnowledgeHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    this.module = module;
    this.wikiServiceProvider = wikiServiceProvider;
  }

  @Override
  public DependencyProvider<KnowledgeBaseController> get() {
    return provideBaseController(module, wikiServiceProvider.get());
  }

  public static KnowledgeHostModule_ProvideBaseControllerFactory create(KnowledgeHostModule module,
      Provider<DependencyProvider<WikiService>> wikiServiceProvider) {
    return new KnowledgeHostModule_ProvideBaseControllerFactory(module, wikiServiceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException, so the downstream repository and mode
   * observer never see a null controller.
   */
  public static DependencyProvider<KnowledgeBaseController> provideBaseController(
      KnowledgeHostModule instance, DependencyProvider<WikiService> wikiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseController(wikiService));
  }
}
