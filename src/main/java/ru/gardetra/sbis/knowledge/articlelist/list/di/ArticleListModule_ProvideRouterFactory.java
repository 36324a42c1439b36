/*
 * Supplies an ArticleListRouter by resolving three inputs from providers and passing them, with
 * the module instance, to the module's router method. The constructor and create store the module
 * and providers once. Each get call then asks every provider for a value and builds a new router,
 * so any reuse within the scope must come from whatever wraps this factory. The result is checked,
 * so a null from the module fails at once rather than reaching callers.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.list.ui.router.ArticleListRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper;

/**
 * The scope and qualifier metadata only describe the binding; neither annotation caches anything
 * in this class.
 */
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.list.di.ArticleListScope")
@QualifierMetadata
@DaggerGenerated
public final class ArticleListModule_ProvideRouterFactory implements Factory<ArticleListRouter> {
  private final ArticleListModule module;

  private final Provider<AttachmentOpenHelper> attachmentOpenHelperProvider;

  private final Provider<KnowledgeDependency> dependencyProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public ArticleListModule_ProvideRouterFactory(ArticleListModule module,
      Provider<AttachmentOpenHelper> attachmentOpenHelperProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.attachmentOpenHelperProvider = attachmentOpenHelperProvider;
    this.dependencyProvider = dependencyProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ArticleListRouter get() {
    // Java evaluates arguments left to right, so the attachment helper provider is asked first and
    // the feature provider last; if one provider throws, the later ones are never asked.
    return provideRouter(module, attachmentOpenHelperProvider.get(), dependencyProvider.get(), featureProvider.get());
  }

  public static ArticleListModule_ProvideRouterFactory create(ArticleListModule module,
      Provider<AttachmentOpenHelper> attachmentOpenHelperProvider,
      Provider<KnowledgeDependency> dependencyProvider,
      Provider<KnowledgeFeature> featureProvider) {
    return new ArticleListModule_ProvideRouterFactory(module, attachmentOpenHelperProvider, dependencyProvider, featureProvider);
  }

  public static ArticleListRouter provideRouter(ArticleListModule instance,
      AttachmentOpenHelper attachmentOpenHelper, KnowledgeDependency dependency,
      KnowledgeFeature feature) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(attachmentOpenHelper, dependency, feature));
  }
}
