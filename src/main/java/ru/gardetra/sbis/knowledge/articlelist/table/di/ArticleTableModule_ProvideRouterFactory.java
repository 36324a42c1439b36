/*
 * Builds the ArticleTableRouter for the article table by resolving a fragment container-id
 * provider, the screen's transfer model and the KnowledgeFeature, then passing them to
 * ArticleTableModule.provideRouter. Each get resolves the three inputs in that order before the
 * module is invoked. DaggerArticleTableComponent wraps this factory in DoubleCheck, so within one
 * component the router is built once and then reused.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScope")
public final class ArticleTableModule_ProvideRouterFactory implements Factory<ArticleTableRouter> {
  private final ArticleTableModule module;

  /**
   * In DaggerArticleTableComponent this reads KnowledgeSingletonComponent.getContainerIdProvider
   * on every get.
   */
  private final Provider<SocnetFragmentContainerIdProvider> containerIdProvider;

  /**
   * Backed by an InstanceFactory over the transfer model given to the component factory, so every
   * get returns that same object.
   */
  private final Provider<ArticleTableTransferModel> modelProvider;

  private final Provider<KnowledgeFeature> featureProvider;

  public ArticleTableModule_ProvideRouterFactory(ArticleTableModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<ArticleTableTransferModel> modelProvider,
      Provider<KnowledgeFeature> featureProvider) {
    this.module = module;
    this.containerIdProvider = containerIdProvider;
    this.modelProvider = modelProvider;
    this.featureProvider = featureProvider;
  }

  @Override
  public ArticleTableRouter get() {
    return provideRouter(module, containerIdProvider.get(), modelProvider.get(), featureProvider.get());
  }

  public static ArticleTableModule_ProvideRouterFactory create(ArticleTableModule module,
      Provider<SocnetFragmentContainerIdProvider> containerIdProvider,
      Provider<ArticleTableTransferModel> modelProvider,
      Provider<KnowledgeFeature> featureProvider) {
    return new ArticleTableModule_ProvideRouterFactory(module, containerIdProvider, modelProvider, featureProvider);
  }

  /**
   * Only the module's return value is null-checked; the arguments are passed on as received.
   */
  public static ArticleTableRouter provideRouter(ArticleTableModule instance,
      SocnetFragmentContainerIdProvider containerIdProvider, ArticleTableTransferModel model,
      KnowledgeFeature feature) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(containerIdProvider, model, feature));
  }
}
