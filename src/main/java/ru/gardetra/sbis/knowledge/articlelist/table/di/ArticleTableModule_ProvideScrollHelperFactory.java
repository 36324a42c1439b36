/*
 * Creates the ScrollHelper qualified as ArticleTableScrollHelper for the article table.
 * ArticleTableModule.provideScrollHelper derives it from the themed context, a separate global
 * ScrollHelper and the transfer model. The qualifier keeps this binding apart from the global
 * ScrollHelper it takes as input. Each get resolves the three inputs and then calls the module.
 * Caching comes from the DoubleCheck wrapper applied in DaggerArticleTableComponent.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.table.ui.ArticleTableTransferModel;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScrollHelper")
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.table.di.ArticleTableScope")
public final class ArticleTableModule_ProvideScrollHelperFactory implements Factory<ScrollHelper> {
  private final ArticleTableModule module;

  private final Provider<SbisThemedContext> contextProvider;

  /**
   * In DaggerArticleTableComponent this reads KnowledgeSingletonComponent.getScrollHelper on each
   * get and throws if that returns null.
   */
  private final Provider<ScrollHelper> globalScrollHelperProvider;

  private final Provider<ArticleTableTransferModel> modelProvider;

  public ArticleTableModule_ProvideScrollHelperFactory(ArticleTableModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<ScrollHelper> globalScrollHelperProvider,
      Provider<ArticleTableTransferModel> modelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.globalScrollHelperProvider = globalScrollHelperProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScrollHelper get() {
    return provideScrollHelper(module, contextProvider.get(), globalScrollHelperProvider.get(), modelProvider.get());
  }

  public static ArticleTableModule_ProvideScrollHelperFactory create(ArticleTableModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<ScrollHelper> globalScrollHelperProvider,
      Provider<ArticleTableTransferModel> modelProvider) {
    return new ArticleTableModule_ProvideScrollHelperFactory(module, contextProvider, globalScrollHelperProvider, modelProvider);
  }

  /**
   * Arguments reach the module in the order context, global helper, model. Only the result is
   * null-checked.
   */
  public static ScrollHelper provideScrollHelper(ArticleTableModule instance,
      SbisThemedContext context, ScrollHelper globalScrollHelper, ArticleTableTransferModel model) {
    return Preconditions.checkNotNullFromProvides(instance.provideScrollHelper(context, globalScrollHelper, model));
  }
}
