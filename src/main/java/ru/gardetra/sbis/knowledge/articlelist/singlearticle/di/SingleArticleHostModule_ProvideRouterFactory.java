/*
 * Dagger factory that builds the SingleArticleRouter from the fragment container id provider, the
 * article list mode, and the knowledge dependency and feature. get resolves all four providers and
 * calls the module's provideRouter, turning a null result into a NullPointerException. Like the
 * other module factories it builds anew on every get; the component caches the router once per
 * component through DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.articlelist.singlearticle.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode;
import ru.gardetra.sbis.knowledge.articlelist.singlearticle.ui.router.SingleArticleRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.singlearticle.di.SingleArticleHostScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SingleArticleHostModule_ProvideRouterFactory implements Factory<SingleArticleRouter> {
  private final SingleArticleHostModule module;

  /**
   * In the component, this provider and the dependency and feature providers forward to the
   * singleton component, while mode is the fixed value passed to create.
   */
  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  private final Provider<ArticleListMode> modeProvider;

  private final Provider<KnowledgeDependency> dependencyProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public SingleArticleHostModule_ProvideRouterFactory(SingleArticleHostModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<ArticleListMode> modeProvider, Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.modeProvider = modeProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public SingleArticleRouter get() {
    // Resolution follows the parameter order. The three lookups into the singleton component each
    // throw if that component returns null, so the module method never receives a null from them.
    return provideRouter(module, containerIdProvider.get(), modeProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  public static SingleArticleHostModule_ProvideRouterFactory create(SingleArticleHostModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<ArticleListMode> modeProvider, Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    // Stores the providers only; the component calls this once while wiring each instance.
    return new SingleArticleHostModule_ProvideRouterFactory(module, containerIdProvider, modeProvider, dependencyProvider, featureProvider);
  }

  public static SingleArticleRouter provideRouter(SingleArticleHostModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, ArticleListMode mode,
      KnowledgeDependency dependency, KnowledgeFeature feature) {
    // Passing already-resolved values lets the router be built without providers, with the same
    // null check on the result.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, mode, dependency, feature));
  }
}
