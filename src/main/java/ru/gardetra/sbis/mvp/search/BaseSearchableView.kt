/*
 * Adds a search input to a two-way pagination list fragment and connects it to a searchable
 * presenter. initViews finds the input in the layout and wraps it in a SearchInputBehavior.
 * initViewListeners then binds that behavior's events to the presenter, and onDestroyView releases
 * the binding, so the order initViews, initViewListeners, onDestroyView matters. The view-side
 * search methods the presenter calls go to the same behavior. hideControls and showControls slide
 * the input up out of view and back.
 */
package ru.gardetra.sbis.mvp.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.mvp.fragment.BaseListFragmentWithTwoWayPagination
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior

/**
 * Экран списка с двусторонней пагинацией и строкой поиска [mSearchPanel]: события строки поиска
 * ([searchInputBehavior]) передаются презентеру [SearchablePresenter].
 */
abstract class BaseSearchableView<DATA_MODEL, ADAPTER : BaseTwoWayPaginationAdapter<DATA_MODEL>,
    VIEW : SearchableView<DATA_MODEL>, PRESENTER : SearchablePresenter<VIEW>> :
    BaseListFragmentWithTwoWayPagination<DATA_MODEL, ADAPTER, VIEW, PRESENTER>(), SearchableView<DATA_MODEL> {

    /** Строка поиска экрана. */
    protected lateinit var mSearchPanel: SearchInput

    /** Строка поиска, через которую экран работает с поиском. */
    protected lateinit var searchInputBehavior: SearchInputBehavior

    /** Подписка презентера на события строки поиска. */
    @JvmField
    protected var mSearchDisposable: Disposable? = null

    /**
     * Найти строку поиска в разметке [view]: по умолчанию первую [SearchInput].
     */
    open fun inflateSearchPanel(view: View): SearchInput? = findSearchInput(view)

    /** Строка поиска для работы с поиском. */
    open fun createSearchInputBehavior(): SearchInputBehavior = DefaultSearchInputBehavior(mSearchPanel)

    /** Прятать ли строку поиска при прокрутке списка ([hideControls]). */
    open fun isAnimatedSearchPanel(): Boolean = true

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // A null result leaves mSearchPanel unset. The default createSearchInputBehavior reads it,
        // so either the layout must contain a SearchInput or that method must be overridden.
        inflateSearchPanel(view)?.let { mSearchPanel = it }
        // Must run after the panel is assigned, because the default behavior wraps mSearchPanel.
        searchInputBehavior = createSearchInputBehavior()
    }

    override fun initViewListeners() {
        super.initViewListeners()
        // Any earlier binding is disposed first, so repeated calls never leave two subscriptions
        // delivering each search event twice. Requires initViews to have set searchInputBehavior.
        mSearchDisposable?.dispose()
        mSearchDisposable = SearchablePresenterBinder.bindToSearchInputBehavior(presenter, searchInputBehavior)
    }

    override fun onDestroyView() {
        mSearchDisposable?.dispose()
        mSearchDisposable = null
        super.onDestroyView()
    }

    override fun showControls() {
        // The isInitialized check lets both methods run safely as no-ops when no panel was found
        // in the layout.
        if (isAnimatedSearchPanel() && ::mSearchPanel.isInitialized) {
            mSearchPanel.animate().translationY(0f).start()
        }
    }

    override fun hideControls() {
        if (isAnimatedSearchPanel() && ::mSearchPanel.isInitialized) {
            // Moving by minus the height puts the panel's bottom edge at its former top. For
            // example, a 120px panel slides up 120px, and showControls returns it to 0.
            mSearchPanel.animate().translationY(-mSearchPanel.height.toFloat()).start()
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Measured keyboard changes are reported to the presenter with force = false, before the
        // base class handles them.
        presenter.onKeyboardOpened(false)
        return super.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        presenter.onKeyboardClosed(false)
        return super.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun showKeyboard() = searchInputBehavior.showKeyboard()

    override fun hideKeyboard() = searchInputBehavior.hideKeyboard()

    override fun showCursorInSearch() = searchInputBehavior.showCursorInSearch()

    override fun hideCursorFromSearch() = searchInputBehavior.hideCursorFromSearch()

    override fun clearSearchQuery() = searchInputBehavior.setSearchText("")

    /**
     * Depth-first search where a view is checked before its children, and children are checked in
     * index order. The first SearchInput in layout order wins, and a SearchInput nested inside
     * another one is never reached.
     */
    private fun findSearchInput(view: View): SearchInput? {
        if (view is SearchInput) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findSearchInput(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
