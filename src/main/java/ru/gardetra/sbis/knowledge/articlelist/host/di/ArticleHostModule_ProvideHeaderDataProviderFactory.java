/*
 * Builds a KnowledgeBaseHeaderDataProvider from two dependency providers, one for
 * KnowledgeBaseController and one for ArticleController, by calling
 * ArticleHostModule.provideHeaderDataProvider. get() resolves both upstream providers on every
 * call, knowledge base controller first, and keeps no result. The static method does the same with
 * values the caller already holds. This factory therefore depends on both controller bindings
 * being available.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.host.data.KnowledgeBaseHeaderDataProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleHostModule_ProvideHeaderDataProviderFactory implements Factory<KnowledgeBaseHeaderDataProvider> {
  private final ArticleHostModule module;

  private final Provider<DependencyProvider<KnowledgeBaseController>> baseControllerProvider;

  private final Provider<DependencyProvider<ArticleController>> articleControllerProvider;

  public ArticleHostModule_ProvideHeaderDataProviderFactory(ArticleHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> baseControllerProvider,
      Provider<DependencyProvider<ArticleController>> articleControllerProvider) {
    this.module = module;
    this.baseControllerProvider = baseControllerProvider;
    this.articleControllerProvider = articleControllerProvider;
  }

  @Override
  public KnowledgeBaseHeaderDataProvider get() {
    // If either upstream provider fails, no header data provider is built; nothing is stored
    // between calls.
    return provideHeaderDataProvider(module, baseControllerProvider.get(), articleControllerProvider.get());
  }

  public static ArticleHostModule_ProvideHeaderDataProviderFactory create(ArticleHostModule module,
      Provider<DependencyProvider<KnowledgeBaseController>> baseControllerProvider,
      Provider<DependencyProvider<ArticleController>> articleControllerProvider) {
    return new ArticleHostModule_ProvideHeaderDataProviderFactory(module, baseControllerProvider, articleControllerProvider);
  }

  public static KnowledgeBaseHeaderDataProvider provideHeaderDataProvider(ArticleHostModule instance,
      DependencyProvider<KnowledgeBaseController> baseControllerProvider,
      DependencyProvider<ArticleController> articleControllerProvider) {
    // A null result from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderDataProvider(baseControllerProvider, articleControllerProvider));
  }
}
