/*
 * Creates the article host screen's presenter for dependency injection. The constructor stores one
 * provider per dependency. Each get() call reads a value from every provider and passes these,
 * with the module, to the static providePresenter. That method calls the module's own
 * providePresenter and rejects a null result. The factory keeps no presenter of its own, so two
 * get() calls reach the module twice; a single shared presenter exists only when a caller wraps
 * this factory in a caching provider, as DaggerArticleHostComponent does with DoubleCheck.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode;
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter;
import ru.gardetra.sbis.knowledge.articlelist.host.data.ArticleHostInteractor;
import ru.gardetra.sbis.knowledge.articlelist.host.data.KnowledgeBaseHeaderDataProvider;
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterChangedObserver;
import ru.gardetra.sbis.knowledge.articlelist.host.ui.ArticleHostContract;

/**
 * The qualifier and scope metadata only record the annotations Dagger found on the module method;
 * nothing in this class reads them at runtime.
 */
@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostBaseUuid")
@ScopeMetadata("ru.gardetra.sbis.knowledge.articlelist.host.di.ArticleHostScope")
public final class ArticleHostModule_ProvidePresenterFactory implements Factory<ArticleHostContract.Presenter> {
  private final ArticleHostModule module;

  private final Provider<UUID> knowledgeBaseUuidProvider;

  private final Provider<ArticleFolderUUID> folderUuidProvider;

  private final Provider<ArticleListQueryFilter> queryFilterProvider;

  private final Provider<ArticleHostInteractor> interactorProvider;

  private final Provider<ArticleFilterChangedObserver> filterChangedObserverProvider;

  private final Provider<KnowledgeBaseHeaderDataProvider> headerDataProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<ArticleListMode> modeProvider;

  /**
   * The nine arguments are kept exactly as given, and no provider is called until get() runs, so
   * building the factory creates no dependencies.
   */
  public ArticleHostModule_ProvidePresenterFactory(ArticleHostModule module,
      Provider<UUID> knowledgeBaseUuidProvider, Provider<ArticleFolderUUID> folderUuidProvider,
      Provider<ArticleListQueryFilter> queryFilterProvider,
      Provider<ArticleHostInteractor> interactorProvider,
      Provider<ArticleFilterChangedObserver> filterChangedObserverProvider,
      Provider<KnowledgeBaseHeaderDataProvider> headerDataProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<ArticleListMode> modeProvider) {
    this.module = module;
    this.knowledgeBaseUuidProvider = knowledgeBaseUuidProvider;
    this.folderUuidProvider = folderUuidProvider;
    this.queryFilterProvider = queryFilterProvider;
    this.interactorProvider = interactorProvider;
    this.filterChangedObserverProvider = filterChangedObserverProvider;
    this.headerDataProvider = headerDataProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.modeProvider = modeProvider;
  }

  @Override
  public ArticleHostContract.Presenter get() {
    // The providers are read in the same order as providePresenter's parameters. Each read may
    // build a new object unless that provider caches, so the freshness of every argument depends
    // on how the component wrapped its provider.
    return providePresenter(module, knowledgeBaseUuidProvider.get(), folderUuidProvider.get(), queryFilterProvider.get(), interactorProvider.get(), filterChangedObserverProvider.get(), headerDataProvider.get(), scrollHelperProvider.get(), modeProvider.get());
  }

  public static ArticleHostModule_ProvidePresenterFactory create(ArticleHostModule module,
      Provider<UUID> knowledgeBaseUuidProvider, Provider<ArticleFolderUUID> folderUuidProvider,
      Provider<ArticleListQueryFilter> queryFilterProvider,
      Provider<ArticleHostInteractor> interactorProvider,
      Provider<ArticleFilterChangedObserver> filterChangedObserverProvider,
      Provider<KnowledgeBaseHeaderDataProvider> headerDataProvider,
      Provider<ScrollHelper> scrollHelperProvider, Provider<ArticleListMode> modeProvider) {
    // The arguments are passed by position in constructor order, so any change to the constructor
    // signature must be mirrored here, or a provider lands in the wrong field.
    return new ArticleHostModule_ProvidePresenterFactory(module, knowledgeBaseUuidProvider, folderUuidProvider, queryFilterProvider, interactorProvider, filterChangedObserverProvider, headerDataProvider, scrollHelperProvider, modeProvider);
  }

  public static ArticleHostContract.Presenter providePresenter(ArticleHostModule instance,
      UUID knowledgeBaseUuid, ArticleFolderUUID folderUuid, ArticleListQueryFilter queryFilter,
      ArticleHostInteractor interactor, ArticleFilterChangedObserver filterObserver,
      KnowledgeBaseHeaderDataProvider headerDataProvider, ScrollHelper scrollHelper,
      ArticleListMode mode) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a presenter obtained through this factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(knowledgeBaseUuid, folderUuid, queryFilter, interactor, filterObserver, headerDataProvider, scrollHelper, mode));
  }
}
