/*
 * Shows a searchable news list and passes user actions to a presenter built through Dagger. The
 * list uses a grid or linear layout, chosen from the configured layout mode and the screen width.
 * onCreate builds the adapter around the presenter. initViews then creates the list view, layout
 * manager, decoration, auto-scroller and focus-scroll manager. The keyboard, insertion and
 * data-update hooks use those lateinit fields, so they assume initListView found the list view.
 * While the fragment is resumed, pushes of the news notification types are cancelled and hidden;
 * onPause shows them again. Subclasses supply the toolbar title update.
 */
package ru.gardetra.sbis.news.ui.newslist

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlin.math.floor
import kotlin.math.max

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalItemMatcher
import ru.gardetra.sbis.base_components.autoscroll.AutoScroller
import ru.gardetra.sbis.base_components.autoscroll.AutoScrollerFactory
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.OffsetProvider
import ru.gardetra.sbis.design.navigation.util.ActiveTabOnClickListener
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.news.ui.config.ColumnConstraint
import ru.gardetra.sbis.info_decl.news.ui.config.NewsListLayoutMode
import ru.gardetra.sbis.mvp.search.BaseSearchableView
import ru.gardetra.sbis.mvp.search.behavior.AppearanceSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior
import ru.gardetra.sbis.mvp.search.behavior.SearchInputBehavior
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.data.observer.NewsFilterInfo
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.newslist.DaggerNewsListComponent
import ru.gardetra.sbis.news.di.newslist.NewsListModule
import ru.gardetra.sbis.news.ui.newslist.adapter.NewsListAdapter
import ru.gardetra.sbis.news.util.showDialog
import ru.gardetra.sbis.news.view.NewsListFocusScrollManager
import ru.gardetra.sbis.news.view.listview.GridOffsetProvider
import ru.gardetra.sbis.news.view.listview.LinearOffsetProvider
import ru.gardetra.sbis.news.view.listview.layout.NewsListGridLayoutManager
import ru.gardetra.sbis.news.view.listview.layout.NewsListLinearLayoutManager
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.DelegateAttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate
import ru.gardetra.sbis.socnet_common.util.isForeground

/**
 * Базовый фрагмент списка новостей.
 */
abstract class AbstractNewsListFragment : BaseSearchableView<UniversalBindingItem, NewsListAdapter, NewsListContract.View, NewsListContract.Presenter>(), NewsListContract.View, ActiveTabOnClickListener, AndroidComponent {

    /**
     * Set only inside initListView when the list view exists. The keyboard callbacks, onResume and
     * onPause use it without a check, so they must not run before it is set.
     */
    private lateinit var focusScrollManager: NewsListFocusScrollManager

    /**
     * Main-looper handler that hideKeyboard uses to defer its check until after the current
     * message.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Created inside the layout callback of initListView. notifyItemsInserted and updateDataList
     * use it, so they must not run before the list is set up.
     */
    private lateinit var autoScroller: AutoScroller

    private fun ColumnConstraint.columnCount(): Int = when (this) {
        is ColumnConstraint.Fixed -> count
        // Divides the screen width by the minimum column width, rounds down, and keeps at least
        // one column. Example: 1080 px / 300 px = 3.6 gives 3 columns; a 250 px wide screen gives
        // 0, which becomes 1.
        ColumnConstraint.Auto -> max(floor(DeviceUtils.getScreenWidthInPx(requireContext()) / resources.getDimension(R.dimen.news_list_grid_min_column_width)).toInt(), 1)
    }

    /**
     * Falls back to Linear when there is no module configuration or it sets no mode.
     */
    open val listLayoutMode: NewsListLayoutMode
        get() = NewsSingletonComponentProvider.get().moduleConfiguration?.newsListLayoutMode ?: NewsListLayoutMode.Linear

    /**
     * Dependencies come from the component built in createPresenter, so injection here does
     * nothing.
     */
    override fun inject() = Unit

    override fun initViews(mainView: View, savedInstanceState: Bundle?) {
        super.initViews(mainView, savedInstanceState)
        initListView(mainView)
        // State is restored only when a bundle exists, and only after the list view is set up.
        if (savedInstanceState != null) {
            restoreFromBundle(savedInstanceState)
        }
    }

    override fun createSearchInputBehavior(): SearchInputBehavior {
        // Delegates everything to DefaultSearchInputBehavior except cancelSearchObservable, which
        // never emits.
        return object : SearchInputBehavior by (DefaultSearchInputBehavior(mSearchPanel)) {
            override fun cancelSearchObservable(): Observable<Any> = Observable.never()
        }
    }

    override fun isAnimatedSearchPanel(): Boolean = false

    override fun initViewListeners() {
        super.initViewListeners()
        // Merges the earlier search disposable, if not null, with the new filter-click
        // subscription. Disposing mSearchDisposable then also ends the filter-click subscription.
        mSearchDisposable = CompositeDisposable(listOfNotNull(mSearchDisposable,
            searchInputBehavior.filterClickObservable().subscribe {
                presenter.onFilterClick()
            }
        ))
    }

    override fun createPresenter(): NewsListContract.Presenter {
        // Each call builds a new component; the list module receives the tablet flag and the
        // themed context is made from this fragment.
        return DaggerNewsListComponent.builder()
            .newsSingletonComponent(NewsSingletonComponentProvider.get())
            .newsListModule(NewsListModule(isTablet()))
            .themeContext(SbisThemedContextFactory.createFrom(this))
            .build().presenter
    }

    override fun getPresenterView(): NewsListContract.View = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter exists before initViews calls setAdapter. The presenter fills two
        // constructor roles, and the saved bundle restores the state that onSaveInstanceState
        // writes.
        mAdapter = NewsListAdapter(presenter, createAttachmentOpenHelper(), presenter).apply {
            savedInstanceState?.let { onRestoreInstanceState(it) }
        }
    }

    private fun createAttachmentOpenHelper(): AttachmentOpenHelper {
        // The opener configuration is null when the module configuration is absent.
        return DelegateAttachmentOpenHelper.mediaAndFiles(
            NewsSingletonComponentProvider.get().dependency,
            NewsSingletonComponentProvider.get().moduleConfiguration?.attachmentOpenerConfiguration
        )
    }

    /**
     * Проверяет фактическое количество отображаемых колонок. Если количество колонок равно одному, в любом случае выбирается линейный лейаут.
     */
    private inline fun NewsListLayoutMode.simplify(callback: (NewsListLayoutMode, Int, Boolean) -> Unit) {
        // isGrid comes from the original mode, so a grid collapsed to one column still gets the
        // card style. Example: Grid with Auto giving 1 column calls back with (Linear, 1, true)
        // and picks NewsListStyle_Linear_Card.
        val columnCount = columnConstraint.columnCount()
        val isGrid = this is NewsListLayoutMode.Grid
        if (columnCount == 1) {
            callback(NewsListLayoutMode.Linear, columnCount, isGrid)
        } else {
            callback(this, columnCount, isGrid)
        }
    }

    open fun initListView(mainView: View) {
        // If the view is not found, mSbisListView is null and the whole block is skipped. The
        // adapter, autoScroller and focusScrollManager are then never attached or set.
        val listView = mainView.findViewById<AbstractListView<*, *>>(R.id.news_list_view)
        mSbisListView = listView
        listView?.apply {
            setHasFixedSize(true)

            // One scroll helper from the singleton component is shared by the layout manager and
            // the focus-scroll manager.
            val layoutHelper = NewsSingletonComponentProvider.get().scrollHelper
            this@AbstractNewsListFragment.listLayoutMode.simplify { listLayoutMode, columnCount, isCard ->
                val m = Offset.S.getDimenPx(context)

                val layoutManager: LinearLayoutManager
                val decorationOffsetProvider: OffsetProvider
                val style: Int
                when (listLayoutMode) {
                    is NewsListLayoutMode.Grid -> {
                        // Full-span items take all `size` spans, others take one. Example: with 3
                        // columns a full-span item fills its row, while three ordinary items share
                        // a row.
                        layoutManager = NewsListGridLayoutManager(requireContext(), columnCount, layoutHelper) { position, size ->
                            val isFullSpan = mAdapter.isFullSpan(position)
                            if (isFullSpan) {
                                size
                            } else 1
                        }
                        decorationOffsetProvider = GridOffsetProvider(m)
                        style = if (isCard) R.style.NewsListStyle_Grid_Card else R.style.NewsListStyle_Grid
                    }

                    NewsListLayoutMode.Linear -> {
                        layoutManager = NewsListLinearLayoutManager(requireContext(), layoutHelper)
                        // Linear items get X2S top and bottom offsets and S horizontal offsets.
                        val s = Offset.X2S.getDimenPx(context)
                        decorationOffsetProvider = LinearOffsetProvider(top = s, bottom = s, horizontal = m)
                        style = if (isCard) R.style.NewsListStyle_Linear_Card else R.style.NewsListStyle_Linear
                    }
                }
                // force = true makes the chosen style override attributes already set in the
                // RecyclerView's context theme.
                recyclerView.context.theme.applyStyle(style, true)

                recyclerView.addItemDecoration(Decoration().apply { setOffsets(decorationOffsetProvider) })
                // The auto-scroller tracks the chosen layout manager; its callback asks the
                // presenter to scroll to the top.
                autoScroller = AutoScrollerFactory.create(layoutManager, 3, UniversalItemMatcher()) {
                    presenter.onScrollToTop()
                }
                // The layout manager is assigned only after the auto-scroller has been built on
                // it.
                recyclerView.layoutManager = layoutManager
            }

            setAdapter(mAdapter)
            focusScrollManager = NewsListFocusScrollManager(recyclerView, layoutHelper)
        }
    }

    /**
     * Open so subclasses can decide the tablet flag used by the presenter module and the selection
     * helper.
     */
    open fun isTablet(): Boolean = DeviceConfigurationUtils.isTablet(requireContext())

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its state into the same bundle that onCreate reads back.
        mAdapter.onSavedInstanceState(outState)
    }

    override fun onKeyboardOpenMeasure(currentKeyboardHeight: Int): Boolean {
        super.onKeyboardOpenMeasure(currentKeyboardHeight)
        // The base result is ignored and true is always returned; the same holds for the close
        // handler below.
        focusScrollManager.onKeyboardOpened()
        return true
    }

    override fun onKeyboardCloseMeasure(currentKeyboardHeight: Int): Boolean {
        super.onKeyboardCloseMeasure(currentKeyboardHeight)
        focusScrollManager.onKeyboardClosed()
        return true
    }

    override fun hideKeyboard() {
        super.hideKeyboard()
        // The posted check runs after the current message. isAdded skips it if the fragment was
        // detached meanwhile. The close path runs only if the manager still reports the keyboard
        // as open, so it does not run twice.
        handler.post {
            if (isAdded) {
                if (focusScrollManager.isKeyboardOpened()) {
                    onKeyboardCloseMeasure(0)
                }
            }
        }
    }

    override fun resetAllSwipeStates() = mAdapter.resetAllSwipeStates()

    override fun resetUiState() {
        super.resetUiState()
        // Resetting the UI state also closes every open swipe panel.
        closeAllSwipePanels()
    }

    override fun onResume() {
        super.onResume()
        // Turns off push display for the news notification types and cancels pushes already shown
        // for the matching push types. onPause turns display back on before calling super.
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), supportedNotificationTypes, false)
        val pushCenter = PushNotificationComponentProvider.get(requireContext()).pushCenter
        supportedPushTypes.forEach {
            pushCenter.cancelAll(it)
        }
        focusScrollManager.subscribe()
    }

    override fun onPause() {
        SharedPreferencesUtils.setShowPushForNotificationTypes(requireContext(), supportedNotificationTypes, true)
        focusScrollManager.unsubscribe()
        super.onPause()
    }

    /**
     * Resolves the resource to text and then uses the message overload.
     */
    override fun showLoadingError(stringResource: Int, isNetworkError: Boolean) = showLoadingError(getString(stringResource), isNetworkError)

    override fun showLoadingError(message: String, isNetworkError: Boolean) {
        // Network errors go to the popup error delegate's loading error; all other errors show a
        // plain error popup.
        if (isNetworkError) {
            showLoadingError(message)
        } else {
            PopupNotification.showError(requireContext(), message)
        }
    }

    override fun showLoadingError(errorText: String) = popupErrorDelegate().showLoadingError(errorText)

    override fun showLoadingError(errorTextResId: Int) = popupErrorDelegate().showLoadingError(errorTextResId)

    override fun showWaitDialog() = showDialog(true)

    override fun hideWaitDialog() = showDialog(false)

    override fun findFirstVisibleListItem() {
        // Uses -1 when there is no list or RecyclerView, so the bounds check below rejects it. A
        // null item is also skipped.
        val position = mSbisListView?.recyclerView?.let {
            RecyclerViewExt.findFirstBeginningVisibleOrSingleItemPosition(it)
        } ?: -1
        if (position > -1 && position < mAdapter.itemCount) {
            mAdapter.getItem(position)?.let {
                presenter.onListItemFound(it)
            }
        }
    }

    override fun onActiveTabClicked(navigationItem: NavigationItem) {
        // Taps on the active tab scroll to the top only while this fragment is in the foreground.
        if (isForeground()) {
            presenter.onScrollToTop()
        }
    }

    override fun closeAllSwipePanels() {
        mAdapter.closeAllSwipePanels()
    }

    override fun changeSearchVisibility(isVisible: Boolean) {
        (searchInputBehavior as? AppearanceSearchInputBehavior)?.apply {
            if (!isVisible) {
                hideSearchPanel()
            } else {
                showSearchPanel()
            }
        }
    }

    /**
     * The selection helper receives the adapter together with the tablet flag.
     */
    override fun attachSelectionHelper(selectionHelper: SelectionHelper<UniversalBindingItem>) = selectionHelper.attachAdapter(mAdapter, isTablet())

    override fun notifyItemsInserted(firstInsertedIndex: Int, count: Int) {
        super.notifyItemsInserted(firstInsertedIndex, count)
        // The auto-scroller learns of the inserted range only after the base class has notified
        // the list.
        autoScroller.onContentRangeInserted(firstInsertedIndex, count)
    }

    override fun updateDataList(dataList: List<UniversalBindingItem>?, fromPosition: Int) {
        // Only fromPosition 0 counts as a full replacement, and only then does the auto-scroller
        // get the content before and after the update. Example: an append with fromPosition 20
        // skips both calls.
        val isFullDataUpdate = fromPosition == 0
        if (isFullDataUpdate) {
            autoScroller.onBeforeContentChanged(mAdapter.content)
        }
        super.updateDataList(dataList, fromPosition)
        if (isFullDataUpdate) {
            autoScroller.onAfterContentChanged(mAdapter.content)
        }
    }

    override fun updateFilterInfo(info: NewsFilterInfo) {
        // With no view nothing is posted. isAdded is checked again when the posted block runs.
        view?.post {
            if (isAdded) {
                updateToolbarTitle(info)
                // A null filterName clears the selected filters; otherwise the single name is
                // selected.
                searchInputBehavior.setSelectedFilters(info.filterName?.let { listOf(it) } ?: emptyList())
            }
        }
    }

    /**
     * Обновить тайтл тулбара в связи с изменением условий фильтрации.
     */
    abstract fun updateToolbarTitle(info: NewsFilterInfo)

    override fun getFragment(): Fragment = this

    /**
     * The child fragment manager is what this component exposes as its support fragment manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    companion object {
        /**
         * onResume and onPause toggle push display for these notification types in preferences;
         * onResume also cancels shown pushes of the push types below.
         */
        private val supportedNotificationTypes = listOf(NotificationType.NEWS, NotificationType.SABYGET_NEWS)
        private val supportedPushTypes = listOf(PushType.NEWS, PushType.SABYGET_NEWS)
    }
}
