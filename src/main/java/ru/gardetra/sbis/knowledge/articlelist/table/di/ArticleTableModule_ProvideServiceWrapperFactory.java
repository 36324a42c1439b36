/*
 * Provides a kotlin.Lazy over the ArticleTableServiceWrapper, built by
 * ArticleTableModule.provideServiceWrapper from the article table's transfer model. The model is
 * fetched from its provider on every get before the module runs, so the wrapper is tied to the
 * transfer model the component was created with. DaggerArticleTableComponent caches the result
 * with DoubleCheck and feeds it into the view-model factory.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.articlelist.table.data.ArticleTableServiceWrapper;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScope")
public final class ArticleTableModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends ArticleTableServiceWrapper>> {
  private final ArticleTableModule module;

  private final Provider<ArticleTableTransferModel> modelProvider;

  public ArticleTableModule_ProvideServiceWrapperFactory(ArticleTableModule module,
      Provider<ArticleTableTransferModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Lazy<? extends ArticleTableServiceWrapper> get() {
    return provideServiceWrapper(module, modelProvider.get());
  }

  public static ArticleTableModule_ProvideServiceWrapperFactory create(ArticleTableModule module,
      Provider<ArticleTableTransferModel> modelProvider) {
    return new ArticleTableModule_ProvideServiceWrapperFactory(module, modelProvider);
  }

  /**
   * Fails with NullPointerException if the module returns a null Lazy. The wrapped service wrapper
   * is not forced by this check.
   */
  public static Lazy<? extends ArticleTableServiceWrapper> provideServiceWrapper(
      ArticleTableModule instance, ArticleTableTransferModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(model));
  }
}
