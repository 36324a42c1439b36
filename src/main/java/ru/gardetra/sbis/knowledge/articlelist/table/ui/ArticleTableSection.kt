/*
 * Builds the article table section of the article list by wiring a Crud3 view model, adapter and
 * scroll helper to the owning fragment and reacting to filter, scroll and search input events. All
 * wiring runs once in the constructor. The list view, search behaviour and hierarchy holder are
 * reached through lambdas that are called only when needed, after the fragment view exists. On
 * each creation of the fragment view the section adds a divider decoration and subscribes to
 * search events, and it disposes those subscriptions when the view is destroyed. The search
 * handlers, scroll-to-top and filter reactions touch the view only while isAttachedToView is true.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.connectToSavedStateRegistry
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContent
import ru.gardetra.sbis.knowledge.articlelist.ArticleListContentType
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.articlelist.host.ArticleHierarchyHolder
import ru.gardetra.sbis.knowledge.articlelist.host.data.filter.ArticleFilterInfo
import ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter.ArticleTableAdapter
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3DataObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3ViewObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.ObserverSubscription
import ru.gardetra.sbis.knowledge.util.crud3.search.Crud3SearchInputBehavior
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider
import ru.gardetra.sbis.socnet_common.router.attachToLifecycle
import ru.gardetra.sbis.socnet_common.util.subscribeOnViewLifecycle

/**
 * Private so callers go through the fragment-based constructor, which creates the dependency
 * holder; that constructor passes searchInputBehavior and hierarchyHolder in the reverse order of
 * its own parameters.
 */
class ArticleTableSection private constructor(
    dependency: ArticleTableDependencyHolder,
    private val listView: () -> Crud3ListView,
    private val hierarchyHolder: () -> ArticleHierarchyHolder,
    searchInputBehavior: () -> Crud3SearchInputBehavior,
    isRequired: Boolean,
) : ListSection<UniversalBindingItem, ListController, ArticleTableAdapter>(
    DefaultListController(),
    dependency.adapter,
    isRequired
), ArticleListContent {

    /**
     * @param fragment фрагмент-владелец
     * @param model данные для поиска требуемых инструкций и папок
     * @param listView обеспечивает вызов геттера универсального списка
     * @param searchInputBehavior обеспечивает вызов геттера поиска по статьям
     * @param hierarchyHolder доступ к диспетчеру иерархии статей
     * @param isRequired признак необходимости отображения секции
     */
    constructor(
        fragment: Fragment,
        model: ArticleTableTransferModel,
        listView: () -> Crud3ListView,
        searchInputBehavior: () -> Crud3SearchInputBehavior,
        hierarchyHolder: () -> ArticleHierarchyHolder,
        isRequired: Boolean = true
    ) : this(ArticleTableDependencyHolder(fragment, model),
        listView,
        hierarchyHolder,
        searchInputBehavior,
        isRequired
    )

    override val stickyHeaderInfoProvider: StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder> =
        ArticleListContent.emptyStickyHeaderInfoProvider()

    /**
     * dependency is only a constructor parameter, so the parts used after construction are copied
     * into properties here.
     */
    private val viewModel = dependency.viewModel
    private val scrollHelper = dependency.scrollHelper
    private val fragment = dependency.fragment
    /**
     * Assigned in init and then attached or detached together with the section in attachToView and
     * detachFromView.
     */
    private val viewSubscription: ObserverSubscription

    init {
        connectToSavedStateRegistry(fragment.savedStateRegistry)
        fragment.attachCrud3DataObserver(viewModel, adapter)
        viewSubscription = fragment.attachCrud3ViewObserver(viewModel, scrollHelper, adapter, listView)
        dependency.router.attachToLifecycle(fragment)

        // This local var is captured by both callbacks, so the disposable made in onCreate is the
        // one onDestroy disposes, and a new one replaces it for each view lifecycle.
        var searchDisposable: Disposable? = null
        fragment.subscribeOnViewLifecycle {
            onCreate {
                val view = listView()
                view.recyclerView
                    .run {
                        val decoration = Decoration()
                        // Limits the divider to items whose view type is 101.
                        decoration.When(viewTypeIn(101))
                        decoration.drawer(
                            SolidDividerDrawer(
                                SeparatorColor.DEFAULT.getValue(view.context),
                                BorderThickness.S.getDimenPx(view.context)
                            )
                        )
                        addItemDecoration(decoration)
                    }

                // Subscribed once per view lifecycle, so the search handlers are dropped with the
                // view in onDestroy.
                searchDisposable = searchInputBehavior().subscribeInTable()
            }
            onDestroy {
                searchDisposable?.dispose()
            }
        }
    }

    /**
     * Combines the three search subscriptions into one CompositeDisposable so a single dispose
     * call ends all of them; each handler checks isAttachedToView and ignores events while the
     * section is detached.
     */
    private fun Crud3SearchInputBehavior.subscribeInTable(): CompositeDisposable {
        val disposable = CompositeDisposable()
        val cd = cancelSearchObservable()
            .subscribe {
                if (isAttachedToView) clearSearchQuery()
            }
        val sfcd = searchFocusChangeObservable()
            .subscribe {
                // Only gaining focus (true) triggers the soft fake scroll-up; losing focus does
                // nothing.
                if (isAttachedToView && it) {
                    scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                }
            }
        val seed = searchActionEditorObservable()
            .subscribe() {
                if (isAttachedToView) hideKeyboard()
            }

        disposable.addAll(cd, sfcd, seed)

        return disposable
    }

    override fun onFABClick() {
        // do nothing
    }
    override fun onScrollToTopClick() {
        // Both conditions must hold; otherwise the click is ignored and scrollHelper keeps its
        // state.
        if (isRequired && isAttachedToView) {
            listView().scrollToTop()
            scrollHelper.resetState()
        }
    }

    override fun invalidateSearchQuery(contentType: ArticleListContentType?) {
        // do nothing
    }
    override fun requestToolbarButtonState() {
        // do nothing
    }
    override fun requestFABVisibility() {
        // Always asks the hierarchy to hide the FAB, consistent with onFABClick doing nothing.
        hierarchyHolder().dispatchOn(fragment) { setFabVisibility(false) }
    }

    override fun attachToView() {
        super.attachToView()
        viewSubscription.attach()
    }

    override fun detachFromView() {
        super.detachFromView()
        viewSubscription.detach()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onFilterLoaded(filterInfo: ArticleFilterInfo) {
        // Example: with changed = false, the adapter, list and view model are left untouched; with
        // changed = true and 5 items shown, the content is cleared, both notifications are sent,
        // and then the view model is reset.
        if (filterInfo.changed) {
            if (adapter.itemCount > 0) {
                // Old rows are dropped before the reset so items from the previous filter are not
                // shown alongside the new one.
                adapter.content.clear()
                adapter.notifyDataSetChanged()
                adapter.notifyContentChanged()
            }
            if (isAttachedToView) {
                // The progress state and scroll reset touch the view, so they run only while
                // attached, but viewModel.reset below runs either way.
                listView().setInProgressState(true)
                scrollHelper.resetState()
            }
            viewModel.reset()
        }
    }
}
