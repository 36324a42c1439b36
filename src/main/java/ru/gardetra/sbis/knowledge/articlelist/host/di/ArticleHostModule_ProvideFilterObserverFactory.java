/*
 * Produces an ArticleFilterChangedObserver from an ArticleController dependency provider and the
 * knowledge base UUID via ArticleHostModule.provideFilterObserver. The class annotation names the
 * ArticleHostBaseUuid qualifier, which marks the UUID that is asked for. get() resolves both
 * inputs and calls the module on every call. The static method lets a caller that already holds
 * the values skip the factory.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterChangedObserver;
import ru.gardetra.sbis.wiki.generated.ArticleController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostScope")
@QualifierMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostBaseUuid")
@DaggerGenerated
public final class ArticleHostModule_ProvideFilterObserverFactory implements Factory<ArticleFilterChangedObserver> {
  private final ArticleHostModule module;

  private final Provider<DependencyProvider<ArticleController>> articleControllerProvider;

  // Yields the UUID bound under the ArticleHostBaseUuid qualifier, not an unqualified UUID
  // binding.
  private final Provider<UUID> knowledgeBaseUuidProvider;

  public ArticleHostModule_ProvideFilterObserverFactory(ArticleHostModule module,
      Provider<DependencyProvider<ArticleController>> articleControllerProvider,
      Provider<UUID> knowledgeBaseUuidProvider) {
    this.module = module;
    this.articleControllerProvider = articleControllerProvider;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
  }

  @Override
  public ArticleFilterChangedObserver get() {
    // The controller provider is resolved before the UUID; both are read fresh on each call.
    return provideFilterObserver(module, articleControllerProvider.get(), knowledgeBaseUuidProvider.get());
  }

  public static ArticleHostModule_ProvideFilterObserverFactory create(ArticleHostModule module,
      Provider<DependencyProvider<ArticleController>> articleControllerProvider,
      Provider<UUID> knowledgeBaseUuidProvider) {
    return new ArticleHostModule_ProvideFilterObserverFactory(module, articleControllerProvider, knowledgeBaseUuidProvider);
  }

  public static ArticleFilterChangedObserver provideFilterObserver(ArticleHostModule instance,
      DependencyProvider<ArticleController> articleControllerProvider, UUID knowledgeBaseUuid) {
    // Fails with a NullPointerException if the module returns no observer, so a null never reaches
    // the host.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterObserver(articleControllerProvider, knowledgeBaseUuid));
  }
}
