/*
 * Dagger factory that produces the KnowledgeBaseIdProvider from the article controller. get
 * resolves the controller provider and delegates to the module's provideKnowledgeBaseIdProvider,
 * rejecting a null result. The metadata records SingleArticleHostScope, and the component caches
 * the result with DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.data.KnowledgeBaseIdProvider;
import ru.gardetra.sbis.wiki.generated.ArticleController;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
@QualifierMetadata
@DaggerGenerated
public final class SingleArticleHostModule_ProvideKnowledgeBaseIdProviderFactory implements Factory<KnowledgeBaseIdProvider> {
  private final SingleArticleHostModule module;

  private final Provider<DependencyProvider<ArticleController>> controllerProvider;

  public SingleArticleHostModule_ProvideKnowledgeBaseIdProviderFactory(
      SingleArticleHostModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public KnowledgeBaseIdProvider get() {
    // In the component, the controller provider is the same scoped one handed to the interactor
    // factory, so both consumers share one controller.
    return provideKnowledgeBaseIdProvider(module, controllerProvider.get());
  }

  public static SingleArticleHostModule_ProvideKnowledgeBaseIdProviderFactory create(
      SingleArticleHostModule module,
      Provider<DependencyProvider<ArticleController>> controllerProvider) {
    return new SingleArticleHostModule_ProvideKnowledgeBaseIdProviderFactory(module, controllerProvider);
  }

  public static KnowledgeBaseIdProvider provideKnowledgeBaseIdProvider(SingleArticleHostModule instance,
      DependencyProvider<ArticleController> controller) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKnowledgeBaseIdProvider(controller));
  }
}
