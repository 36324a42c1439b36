/*
 * Shows a knowledge-base article list as one section of a sectioned RecyclerView screen, linking a
 * presenter to a Crud3ListView and a search input. A SectionDependencyHolder built from the list
 * parameters supplies both the adapter handed to the base class and the presenter. The init block
 * subscribes to the host fragment's view lifecycle: on each view creation it sets the progress
 * delay, binds search, re-adds listeners when already attached and connects saved state.
 * attachToView and detachFromView pair listener registration with presenter attach and detach,
 * guarded by isAttachedToView. Presenter callbacks return through the View methods, and
 * RecyclerView positions are converted between global and section-local form.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.connectToSavedStateRegistry
import ru.gardetra.sbis.base_components.adapter.sectioned.content.globalToLocalPosition
import ru.gardetra.sbis.base_components.adapter.sectioned.content.localToGlobalPosition
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.findFirstCompletelyVisibleItemPosition
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastCompletelyVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeBaseContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListQueryFilter
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.articlelist.list.ui.adapter.ArticleListAdapter
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle.PresenterLifecycleSectionBinder
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderLayoutManager
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.PresenterViewDelegates
import ru.gardetra.sbis.mvp.search.BaseSearchableSection
import ru.gardetra.sbis.mvp.search.SearchablePresenterBinder
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.socnet_common.router.FragmentRouterComponent
import ru.gardetra.sbis.socnet_common.util.subscribeOnViewLifecycle

/**
 * Секция для списка статей.
 *
 * @param fragment Фрагмент, в контексте которого инстанцирован.
 * @param mode Код, определяющий режим работы списка.
 * @param queryFilter Фильтр запроса списка статей.
 * @param knowledgeBaseUuid Идентификатор открытого справочника.
 * @param singleArticleUuid Идентификатор единственной статьи, которую можно открыть из списка (без перехода к просмотру
 *                          всего справочника).
 * @param searchQuery Текущий поисковый запрос статей (если таковой был инициирован до запуска секции).
 * @param baseContent Данные конфигурации справочника.
 * @property listView Функция доступа к [Crud3ListView] список статей.
 * @property searchInputBehavior Функция доступа к [SearchInputBehavior] для работы с поиском.
 * @property hierarchyHolder Холдер меню фильтрации по рубрикам.
 * @property isRequired Признак исключительной необходимости данной секции в отображении контента на экране.
 */
class ArticleListSection private constructor(
    fragment: Fragment,
    isRequired: Boolean,
    listView: () -> Crud3ListView,
    searchInputBehavior: () -> SearchInputBehavior,
    private val hierarchyHolder: () -> ArticleHierarchyHolder?,
    private val dependency: SectionDependencyHolder
) : BaseSearchableSection<UniversalBindingItem, ListController, ArticleListAdapter, Crud3ListView>(
    DefaultListController(),
    dependency.adapter,
    isRequired,
    searchInputBehavior,
    listView
), LifecycleOwner by fragment, ArticleListContract.View,
    DisplayErrorDelegate by PresenterViewDelegates.fragmentError(fragment),
    AndroidComponent by FragmentRouterComponent(fragment), ArticleListContent {

    /**
     * Kept as a property because the constructor parameter is not one; context, view checks,
     * lifecycle subscription and dispatching all go through it.
     */
    private val hostFragment = fragment

    /**
     * The layout manager asks with positions of the whole RecyclerView, so each one is converted
     * to this section's local position before the adapter is queried.
     */
    override val stickyHeaderInfoProvider = object : StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder> {
        override fun getStickyHeaderInfo(position: Int) =
            adapter.getStickyHeaderInfo(globalToLocalPosition(position))
    }

    /**
     * requireContext throws when the fragment is not attached; it is read only while building the
     * empty-view stub.
     */
    private val context: Context
        get() = hostFragment.requireContext()

    /**
     * Read from the dependency holder on every access; the section keeps no reference of its own.
     */
    internal val presenter: ArticleListContract.Presenter
        get() = dependency.presenter

    /**
     * Public entry point: it packs the list parameters into a SectionDependencyHolder and passes
     * it to the private constructor, so adapter and presenter come from the same holder.
     */
    constructor(
        fragment: Fragment,
        mode: ArticleListMode,
        queryFilter: ArticleListQueryFilter,
        knowledgeBaseUuid: UUID?,
        singleArticleUuid: UUID?,
        searchQuery: ArticleListSearchQuery? = null,
        baseContent: KnowledgeBaseContent,
        listView: () -> Crud3ListView,
        searchInputBehavior: () -> SearchInputBehavior,
        hierarchyHolder: () -> ArticleHierarchyHolder?,
        isRequired: Boolean = true
    ) : this(
        fragment,
        isRequired,
        listView,
        searchInputBehavior,
        hierarchyHolder,
        SectionDependencyHolder(
            fragment,
            mode,
            queryFilter,
            knowledgeBaseUuid,
            singleArticleUuid,
            searchQuery,
            baseContent
        )
    )

    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener { presenter.onRefresh() }
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A result of -1 marks a visible edge that lies outside this section.
            val firstPosition = globalToLocalPosition(recyclerView.findFirstVisibleItemPosition())
            val lastPosition = globalToLocalPosition(recyclerView.findLastVisibleItemPosition())
            // Ни один элемент секции не отображается на экране.
            if (firstPosition == -1 && lastPosition == -1) {
                return
            }
            // Edges outside the section are clamped to the section's bounds: if the first visible
            // item comes before the section, 0 is sent; if the last visible item comes after it,
            // itemCount - 1 is sent.
            presenter.onScroll(
                dy,
                if (firstPosition == -1) 0 else firstPosition,
                if (lastPosition == -1) itemCount - 1 else lastPosition,
                recyclerView.computeVerticalScrollOffset()
            )
        }
    }

    init {
        // Binds the presenter to the host fragment's lifecycle for this section.
        PresenterLifecycleSectionBinder.bind(this, hostFragment, presenter, this)

        // This local is captured by both callbacks, so onDestroy disposes exactly the subscription
        // created in the matching onCreate.
        var searchDisposable: Disposable? = null
        hostFragment.subscribeOnViewLifecycle {
            onCreate {
                // listView() is first called here, once a view exists for the fragment.
                presenter.setProgressDelay(listView().progressDelayMillis)
                searchDisposable = SearchablePresenterBinder.bindToSearchInputBehavior(
                    presenter,
                    searchInputBehavior()
                )
                // On view recreation the section may still count as attached, so attachToView
                // would skip listener setup; listeners are added to the new list view here
                // instead.
                if (isAttachedToView) {
                    initViewListeners()
                }
                connectToSavedStateRegistry(hostFragment.savedStateRegistry)
            }
            onDestroy {
                // The safe call covers a destroy that arrives before any onCreate has assigned the
                // disposable.
                searchDisposable?.dispose()
            }
        }
    }

    /**
     * Opens the filter search panel only when a hierarchy holder exists and its search input has
     * active filters; the action is dispatched through the host fragment.
     */
    private fun expandFilterSearchPanel() {
        hierarchyHolder()?.let { holder ->
            if (holder.provideSearchInput().filter.hasFilters()) {
                holder.dispatchOn(hostFragment) { expandSearchPanel() }
            }
        }
    }

    /**
     * Инициализирует необходимые обработчики событий [listView].
     *
     * @see onRefreshListener
     * @see onScrollListener
     */
    internal fun initViewListeners() {
        // Skipped when the fragment has no view, so listView() is not touched then.
        if (hostFragment.view != null) {
            listView().apply {
                addOnRefreshListener(onRefreshListener)
                addOnScrollListener(onScrollListener)
            }
        }
    }

    /**
     * Снимает установленные обработчики событий [listView].
     *
     * @see onRefreshListener
     * @see onScrollListener
     */
    private fun releaseViewListeners() {
        // Same view check as in initViewListeners, so removal is skipped once the view is gone.
        if (hostFragment.view != null) {
            listView().apply {
                removeOnRefreshListener(onRefreshListener)
                removeOnScrollListener(onScrollListener)
            }
        }
    }

    override fun attachToView() {
        // The guard keeps listeners and presenter.attachView from being applied twice on repeated
        // calls; super runs either way.
        if (!isAttachedToView) {
            initViewListeners()
            presenter.attachView(this)
        }
        super.attachToView()
    }

    override fun detachFromView() {
        // Mirrors attachToView: listeners are removed and the presenter detached only once per
        // attachment.
        if (isAttachedToView) {
            releaseViewListeners()
            presenter.detachView()
        }
        super.detachFromView()
    }

    /**
     * Picks a local position for the callback. Example with itemCount 20: last completely visible
     * local 19 is kept, because the end of the list is reached. If it is 12, the first completely
     * visible position is used instead, with 0 passed as the second argument. If nothing is
     * completely visible, the last visible position is used, with itemCount - 1 passed as the
     * second argument.
     */
    override fun findRelevantItemPosition(callback: (relevantItemPosition: Int) -> Unit) {
        val recyclerView = listView().recyclerView
        var relevantItemPosition =
            globalToLocalPosition(recyclerView.findLastCompletelyVisibleItemPosition())
        //Если последняя полностью отображаемая позиция не последняя в списке, то используем первую полностью отображаемую позицию
        if (relevantItemPosition != -1) {
            if (relevantItemPosition < itemCount - 1) {
                relevantItemPosition =
                    globalToLocalPosition(recyclerView.findFirstCompletelyVisibleItemPosition(), 0)
            }
        } else {
            //Если в списке нет полностью отображаемых элементов, то используем последнюю видимую позицию
            relevantItemPosition =
                globalToLocalPosition(recyclerView.findLastVisibleItemPosition(), itemCount - 1)
        }
        // The callback runs synchronously on the caller's thread.
        callback(relevantItemPosition)
    }

    override fun hideControls() {
        super.hideControls()
        // The argument true is passed after the base class has hidden its controls.
        presenter.onKeyboardClosed(true)
    }

    override fun invalidateSearchQuery(contentType: ArticleListContentType?) {
        // contentType is ignored; any invalidation is reported to the presenter as a removed
        // search query.
        presenter.onSearchQueryRemoved()
    }

    override fun onFABClick() {
        presenter.onFABClick()
    }

    override fun onFilterLoaded(filterInfo: ArticleFilterInfo) {
        presenter.onFilterLoaded(filterInfo)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Если восстанавливаем состояние после разрушения активити, то нужно показать стаб.
        if (savedInstanceState != null) {
            // A non-null bundle means state is being restored, so the stub is shown at once
            // without waiting for the presenter.
            showMessageInEmptyView()
        }
    }

    override fun onScrollToTopClick() {
        presenter.onScrollToTop()
    }

    override fun requestFABVisibility() {
        presenter.requestFABVisibility()
    }

    override fun scrollToAnchorPosition(position: Int) {
        listView().apply {
            // Stopping the running scroll first keeps a fling from moving the list after the jump;
            // the local position is converted to global, and offset 0 places the item at the top.
            // Other layout managers are left untouched.
            recyclerView.stopScroll()
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(localToGlobalPosition(position), 0)
        }
    }

    override fun setFABVisibility(visible: Boolean) {
        if (isAttachedToView) {
            // FAB changes are applied only while the section is attached and a hierarchy holder is
            // present, dispatched through the host fragment on foreground.
            hierarchyHolder()?.dispatchOnForeground(hostFragment) {
                setFabVisibility(visible)
            }
        }
    }

    /**
     * Sticky headers are switched only when the list uses a StickyHeaderLayoutManager; otherwise
     * the call does nothing.
     */
    override fun setStickyViewActive(active: Boolean) {
        (listView().layoutManager as? StickyHeaderLayoutManager<*>)?.switchEnableSticky(active)
    }

    /**
     * messageTextId is not used: the stub always comes from the presenter's factory, and it is
     * shown only for a required, attached section, after which the filter panel may be expanded.
     */
    override fun showMessageInEmptyView(messageTextId: Int) {
        if (isRequired && isAttachedToView) {
            showMessageInEmptyView()
            // После отображения стаба можно раскрыть панель для изменения текущих параметров поиска.
            expandFilterSearchPanel()
        }
    }

    /**
     * detailTextId is dropped; this delegates to the single-id overload.
     */
    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
        showMessageInEmptyView(messageTextId)
    }

    /**
     * Builds the stub for the current context with the presenter's factory; unlike the public
     * overloads, it never expands the filter panel.
     */
    private fun showMessageInEmptyView() {
        if (isRequired && isAttachedToView) {
            listView().showInformationViewData(
                presenter.stubContentFactory().invoke(context)
            )
        }
    }

    /**
     * The section contributes no toolbar button state, so the request is ignored.
     */
    override fun requestToolbarButtonState() {}
}
