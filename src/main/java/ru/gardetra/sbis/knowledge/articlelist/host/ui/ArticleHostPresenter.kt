/*
 * Hosts a knowledge base article screen whose title, menu button and filter bar it drives from
 * cached header data and the visible child screen. On attach it shows any cached header data and
 * requests it only if none is cached. It also subscribes to filter changes and sets filter
 * visibility. Child screens report which of them became visible, and each report re-renders the
 * title from the cache. Detach drops per-view subscriptions, while onDestroy ends all of them for
 * good.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.ArticleFolderUUID
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.host.data.ArticleHostInteractor
import ru.gardetra.sbis.knowledge.articlelist.host.data.KnowledgeBaseHeaderDataProvider
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterChangedObserver
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.socnet.generated.Permission
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHeaderData

/** @SelfDocumented */
class ArticleHostPresenter(
    private val knowledgeBaseUuid: UUID,
    private val folderUuid: ArticleFolderUUID?,
    private val queryFilter: ArticleListQueryFilter,
    private val interactor: ArticleHostInteractor,
    private val filterChangedObserver: ArticleFilterChangedObserver,
    private val headerDataProvider: KnowledgeBaseHeaderDataProvider,
    private val scrollHelper: ScrollHelper,
    private val mode: ArticleListMode,
) : BasePresenter<ArticleHostContract.View>, ArticleHostContract.Presenter {

    /**
     * Null between detach and attach; every callback uses a safe call, so results arriving while
     * detached are ignored.
     */
    private var view: ArticleHostContract.View? = null
    private val disposables = CompositeDisposable()
    // null, пока ни один дочерний экран не стал видимым
    private var visibleScreen: VisibleScreen? = null
    /**
     * Kept outside the composite, so detach does not cancel it; only onDestroy or a new request
     * disposes it.
     */
    private var headerDataDisposable: Disposable? = null
    private var knowledgeOptionsDisposable: Disposable? = null
    /**
     * Cache of the header; once set, later attaches render it at once and skip the request.
     */
    private var headerData: KnowledgeBaseHeaderData? = null

    private fun loadBaseHeaderData() {
        // Renders before any request, so a reattach shows cached data at once, or hides the menu
        // button when nothing is cached.
        displayBaseHeaderData()
        if (headerData == null) {
            // Cancels any earlier in-flight request so only one subscription writes headerData.
            headerDataDisposable?.dispose()
            headerDataDisposable = headerDataProvider
                .getKnowledgeBaseHeaderData(knowledgeBaseUuid, folderUuid?.uuid)
                .subscribe {
                    headerData = it
                    displayBaseHeaderData()
                }
        }
    }

    private fun displayBaseHeaderData() {
        headerData?.let {
            view?.apply {
                setKnowledgeMenuButtonVisibility(it.permission == Permission.READ_WRITE)
                // For example, with the UNREAD filter and the article list visible, the small
                // unread title is shown; with search results visible, the search title wins
                // regardless of filter.
                when (visibleScreen) {
                    null -> Unit
                    VisibleScreen.SEARCH_RESULTS ->
                        displayLargeTitle(PlatformSbisString.Res(R.string.knowledge_article_list_search_result))
                    else -> {
                        if (queryFilter == ArticleListQueryFilter.UNREAD) {
                            displaySmallTitle(PlatformSbisString.Res(R.string.knowledge_article_list_unread_title))
                        } else {
                            displayLargeTitle(PlatformSbisString.Value(it.title))
                        }
                    }
                }
            }
        } ?: view?.setKnowledgeMenuButtonVisibility(false)
    }

    // region Жизненный цикл
    override fun attachView(view: ArticleHostContract.View) {
        this.view = view
        loadBaseHeaderData()
        //Подписываемся на изменения фильтра. При изменении фильтра отправляем информацию о нём на отображение
        disposables.add(
            filterChangedObserver.articleFilterChangedObservable
                .subscribe { this.view?.displayFilterInfo(it) }
        )
        // The filter bar is hidden for the UNREAD query.
        view.updateFilterVisibility(queryFilter != ArticleListQueryFilter.UNREAD)

        // Outside ACTIVITY mode, each attach sends a soft fake scroll-up event through the shared
        // scroll helper.
        if (mode !== ArticleListMode.ACTIVITY) {
            scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
        }
    }

    override fun detachView() {
        // clear, not dispose, so the same composite accepts new subscriptions on the next attach.
        disposables.clear()
        knowledgeOptionsDisposable?.dispose()
        // After reattach no title is drawn until a child screen reports visibility again.
        visibleScreen = null
        view = null
    }

    override fun onDestroy() {
        // A disposed composite immediately disposes anything added later, so the presenter cannot
        // be reattached after this.
        disposables.dispose()
        filterChangedObserver.dispose()
        headerDataDisposable?.dispose()
    }

    // endregion
    // region Внешние взаимодействия

    override fun onArticleListVisible() {
        visibleScreen = VisibleScreen.ARTICLE_LIST
        displayBaseHeaderData()
    }

    override fun onArticleSearchListVisible() {
        visibleScreen = VisibleScreen.SEARCH_RESULTS
        displayBaseHeaderData()
    }

    override fun onArticleSnippetVisible() {
        visibleScreen = VisibleScreen.SNIPPET_LIST
        displayBaseHeaderData()
    }

    // endregion
    // region interaction callbacks

    override fun onKnowledgeMenuClick() {
        knowledgeOptionsDisposable?.dispose()
        // Repeated clicks cancel the pending request, so only the latest options model opens the
        // menu.
        knowledgeOptionsDisposable = interactor.getKnowledgeOptionsModel(knowledgeBaseUuid)
            .subscribe {
                view?.showKnowledgeOptionsMenu(it)
            }
    }

    override fun onFilterClick() {
        view?.showArticleFilter(knowledgeBaseUuid)
    }

    override fun onToolbarButtonClick() {
        // The host only forwards the click; the child screen owning the content handles it.
        view?.delegateToolbarButtonClickToChild()
    }

    override fun onFABClick() {
        view?.delegateFABClickToChild()
    }

    override fun onScrollToTopClick() {
        view?.scrollToTop()
    }

    // endregion

    enum class VisibleScreen {
        ARTICLE_LIST,
        SNIPPET_LIST,
        SEARCH_RESULTS
    }
}
