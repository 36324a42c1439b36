/*
 * A list screen with pages loaded in both directions. onCreateView inflates getLayoutRes.
 * onViewCreated then runs initViews, where the subclass assigns mSbisListView, and then
 * initViewListeners, which attaches mAdapter, pull-to-refresh and a scroll listener reporting each
 * scroll to the presenter. The presenter drives the screen back through the view methods: data and
 * notify calls, plus progress at the newer and older ends, go to mAdapter, while the stub, central
 * progress and scrolling go to mSbisListView. Start and resume are reported after super; pause and
 * stop are reported before it. Calls aimed at the list are no-ops once the view is destroyed;
 * calls aimed at the adapter still run.
 */
package ru.gardetra.sbis.mvp.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.mvp.presenter.PresenterViewDelegates

/**
 * Экран списка с двусторонней пагинацией: разметка [getLayoutRes], список [mSbisListView] с адаптером [mAdapter],
 * прокрутка которого передаётся презентеру для подгрузки страниц.
 *
 * Наследник создаёт [mAdapter] (например, в onCreate) и находит [mSbisListView] в [initViews].
 */
abstract class BaseListFragmentWithTwoWayPagination<DATA_MODEL, ADAPTER : BaseTwoWayPaginationAdapter<DATA_MODEL>,
    VIEW : BaseTwoWayPaginationView<DATA_MODEL>, PRESENTER : BaseTwoWayPaginationPresenter<VIEW>> :
    BasePresenterFragment<VIEW, PRESENTER>(), BaseTwoWayPaginationView<DATA_MODEL> {

    /** Адаптер списка. */
    protected lateinit var mAdapter: ADAPTER

    /** Список экрана, null - пока нет разметки. */
    @JvmField
    protected var mSbisListView: AbstractListView<*, *>? = null

    /**
     * While true, showLoading leaves the list's progress off; only ignoreProgress changes it.
     */
    private var isProgressIgnored = false

    /**
     * One listener instance is kept so that onDestroyView can remove the same object that was
     * added.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Passes the vertical delta in pixels (positive toward later items), the first and
            // last visible adapter positions and the current vertical scroll offset, so the
            // presenter can decide when to load an older or newer page.
            presenter.onScroll(
                dy,
                recyclerView.findFirstVisibleItemPosition(),
                recyclerView.findLastVisibleItemPosition(),
                recyclerView.computeVerticalScrollOffset()
            )
        }
    }

    /** Разметка экрана. */
    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Настроить представления разметки [view]; здесь задаётся [mSbisListView].
     */
    open fun initViews(view: View, savedInstanceState: Bundle?) = Unit

    /**
     * Подписать обработчики списка: обновление жестом, подгрузка страниц при прокрутке.
     */
    @CallSuper
    open fun initViewListeners() {
        // If initViews left mSbisListView null, no adapter or listeners are attached.
        mSbisListView?.apply {
            // The adapter is set only when the list has none, so a subclass that set one in
            // initViews keeps it; mAdapter is read only in that case.
            if (adapter == null) setAdapter(mAdapter)
            setOnRefreshListener { presenter.onRefresh() }
            addOnScrollListener(scrollListener)
        }
    }

    /** Восстановить состояние экрана из [savedInstanceState]; по умолчанию восстанавливать нечего. */
    open fun restoreFromBundle(savedInstanceState: Bundle) = Unit

    /** Содержимое заглушки пустого списка с сообщением [messageResId]. */
    open fun createEmptyViewContent(@StringRes messageResId: Int): Any =
        SimpleInformationView.Content(context, messageResId, 0, 0)

    /** Содержимое заглушки пустого списка с сообщением [messageResId] и подробностями [detailsResId]. */
    open fun createEmptyViewContent(@StringRes messageResId: Int, @StringRes detailsResId: Int): Any =
        SimpleInformationView.Content(context, messageResId, 0, detailsResId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews must run first because the listeners are attached to the mSbisListView it
        // assigns.
        initViews(view, savedInstanceState)
        initViewListeners()
        // super runs after the list is wired, so anything it triggers finds the adapter and
        // listeners already in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The presenter learns of start only after the fragment's own onStart has completed.
        presenter.viewIsStarted()
    }

    override fun onResume() {
        super.onResume()
        presenter.viewIsResumed()
    }

    override fun onPause() {
        // Pause and stop notify the presenter before super, which mirrors the order used for start
        // and resume.
        presenter.viewIsPaused()
        super.onPause()
    }

    override fun onStop() {
        presenter.viewIsStopped()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is detached before the reference is dropped, so scrolls of a dying view
        // reach the presenter no more.
        mSbisListView?.recyclerView?.removeOnScrollListener(scrollListener)
        mSbisListView = null
    }

    override fun updateDataList(dataList: List<DATA_MODEL>?, offset: Int) = mAdapter.setData(dataList, offset)

    /**
     * The adapter's data changes without a notification, so one of the notify methods below must
     * follow for the list to redraw.
     */
    override fun updateDataListWithoutNotification(dataList: List<DATA_MODEL>?, offset: Int) =
        mAdapter.setDataWithoutNotify(dataList, offset)

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() = mAdapter.notifyDataSetChanged()

    /**
     * position and count are adapter positions forwarded unchanged to the RecyclerView range
     * notifications.
     */
    override fun notifyItemsChanged(position: Int, count: Int) = mAdapter.notifyItemRangeChanged(position, count)

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) =
        mAdapter.notifyItemRangeChanged(position, count, payload)

    override fun notifyItemsInserted(position: Int, count: Int) = mAdapter.notifyItemRangeInserted(position, count)

    override fun notifyItemsRemoved(position: Int, count: Int) = mAdapter.notifyItemRangeRemoved(position, count)

    override fun showNewerLoadingProgress(show: Boolean) = mAdapter.showNewerLoadingProgress(show)

    override fun showOlderLoadingProgress(show: Boolean) = mAdapter.showOlderLoadingProgress(show)

    /**
     * The stub content is built by the overridable createEmptyViewContent, which defaults to a
     * SimpleInformationView.Content.
     */
    override fun showMessageInEmptyView(@StringRes messageTextId: Int) =
        showInformationViewData(createEmptyViewContent(messageTextId))

    override fun showMessageInEmptyView(@StringRes messageTextId: Int, @StringRes detailTextId: Int) =
        showInformationViewData(createEmptyViewContent(messageTextId, detailTextId))

    override fun updateListViewState() {
        // This only hides the stub when data exists; an empty adapter leaves whatever stub is
        // currently shown.
        if (mAdapter.content.isNotEmpty()) hideInformationView()
    }

    override fun scrollToPosition(position: Int) {
        mSbisListView?.scrollToPosition(position)
    }

    override fun resetUiState() {
        // The stub is hidden first, then the list returns to its first position.
        hideInformationView()
        scrollToPosition(0)
    }

    override fun hideInformationView() {
        mSbisListView?.hideInformationView()
    }

    /**
     * Controls are not used by this screen, so both calls do nothing.
     */
    override fun showControls() = Unit

    override fun hideControls() = Unit

    override fun ignoreProgress(ignore: Boolean) {
        isProgressIgnored = ignore
        // Turning ignoring on also clears any progress already shown; turning it off does not
        // bring progress back.
        if (ignore) mSbisListView?.setInProgress(false)
    }

    override fun showLoading() {
        if (!isProgressIgnored) mSbisListView?.setInProgress(true)
    }

    override fun hideLoading() {
        mSbisListView?.apply {
            setInProgress(false)
            // Hiding progress also stops the pull-to-refresh indicator.
            setRefreshing(false)
        }
    }

    override fun showLoadingError(resId: Int) = PresenterViewDelegates.fragmentError(this).showLoadingError(resId)

    override fun showLoadingError(message: String) = PresenterViewDelegates.fragmentError(this).showLoadingError(message)

    /**
     * The list's stub type is unknown here, so the cast to Any lets createEmptyViewContent's
     * result be passed. That result must match the stub type the list really uses.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showInformationViewData(content: Any) {
        (mSbisListView as AbstractListView<*, Any>?)?.showInformationViewData(content)
    }
}
