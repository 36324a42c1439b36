/*
 * Creates an ArticleHostInteractor by passing the KnowledgeBaseController dependency provider to
 * ArticleHostModule.provideInteractor. get() resolves the upstream provider and calls the module
 * on each call without storing anything. The static method performs the same call for callers that
 * already hold the controller provider.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.host.data.ArticleHostInteractor;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleHostModule_ProvideInteractorFactory implements Factory<ArticleHostInteractor> {
  private final ArticleHostModule module;

  private final Provider<DependencyProvider<KnowledgeBaseController>> baseControllerProvider;

  public ArticleHostModule_ProvideInteractorFactory(ArticleHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> baseControllerProvider) {
    this.module = module;
    this.baseControllerProvider = baseControllerProvider;
  }

  @Override
  public ArticleHostInteractor get() {
    // Each call yields a new module call; reuse of one interactor depends on an outer caching
    // wrapper.
    return provideInteractor(module, baseControllerProvider.get());
  }

  public static ArticleHostModule_ProvideInteractorFactory create(ArticleHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> baseControllerProvider) {
    return new ArticleHostModule_ProvideInteractorFactory(module, baseControllerProvider);
  }

  public static ArticleHostInteractor provideInteractor(ArticleHostModule instance,
      DependencyProvider<KnowledgeBaseController> baseControllerProvider) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(baseControllerProvider));
  }
}
