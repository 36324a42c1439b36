/*
 * Connects a presenter to a list view and a two-way pagination adapter, and implements
 * BaseListView by forwarding calls to them. onCreateView inflates getLayoutRes(), then calls
 * initViews and then initViewListeners, so the refresh listener binds only if initViews has
 * already set mSbisListView. Lifecycle callbacks are forwarded to the presenter. The first fully
 * visible position is saved in onSaveInstanceState, and subclasses can restore it by calling
 * restoreFromBundle. Every view-facing call is null-safe on the two fields, so after onDestroyView
 * clears the list view, those calls do nothing.
 */
package ru.gardetra.sbis.calendar.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.base_components.adapter.BaseTwoWayPaginationAdapter
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Базовый фрагмент со списком
 */
internal abstract class BaseListFragment<DM, A: BaseTwoWayPaginationAdapter<DM>, V, P : BaseListPresenter<V>, IV : View, IVC>
    : BasePresenterFragment<V, P>(), BaseListView<DM> {

    /**
     * Receives all data updates and change notifications. While it is null, those calls are
     * skipped without error.
     */
    var mAdapter: A? = null
    /**
     * Set to null in onDestroyView. To get the refresh listener, it must be assigned before
     * initViewListeners runs, which means inside initViews.
     */
    var mSbisListView: AbstractListView<IV, IVC>? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
    }

    @CallSuper
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        mSbisListView?.let {
            // A list sitting at the top (position 0) is stored as -1, the same value
            // restoreFromBundle uses as its default, so no scroll happens on restore. A first
            // fully visible position of 5 is stored as 5.
            val savedPos = RecyclerViewExt.findFirstCompletelyVisibleItemPosition(it.recyclerView)
            bundle.putInt(SCROLL_POSITION_STATE, if (savedPos == 0) -1 else savedPos)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = getLayoutRes()
        val root = inflater.inflate(layout, container, false)
        // initViews must run first because initViewListeners reads mSbisListView, which initViews
        // is expected to create.
        initViews(root, savedInstanceState)
        initViewListeners()
        return root
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter and refresh lambda are detached before the reference is dropped, because the
        // lambda captures this fragment through presenter.
        mSbisListView?.setAdapter(null)
        mSbisListView?.setOnRefreshListener(null)
        mSbisListView = null
    }

    override fun updateDataList(items: List<DM>?, position: Int) {
        mAdapter?.setData(items, position)
    }

    override fun scrollToPosition(position: Int) {
        mSbisListView?.scrollToPosition(position)
    }

    override fun updateDataListWithoutNotification(items: List<DM>?, position: Int) {
        mAdapter?.setDataWithoutNotify(items, position)
    }

    override fun resetUiState() {
        mSbisListView?.scrollToPosition(0)
        mSbisListView?.hideInformationView()
    }

    override fun showLoading() {
        // the default implementation is empty
    }

    override fun hideLoading() {
        mSbisListView?.setRefreshing(false)
    }

    override fun showLoadingError(@StringRes msgId: Int) {
        showToast(msgId)
    }

    override fun showMessageInEmptyView(@StringRes msgId: Int, @StringRes details: Int) {
        mSbisListView?.showInformationViewData(createEmptyViewContent(msgId, details))
    }

    override fun updateListViewState() {
        mSbisListView?.updateViewState()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // The presenter is notified after super on the way up (start, resume) and before super on
        // the way down (stop, pause).
        presenter.viewIsStarted()
    }

    @CallSuper
    override fun onStop() {
        presenter.viewIsStopped()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.viewIsResumed()
    }

    override fun onPause() {
        presenter.viewIsPaused()
        super.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataSetChanged() {
        mAdapter?.notifyDataSetChanged()
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        notifyItemsChanged(position, count, null)
    }

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        // The payload reaches the adapter only for a single item, that is, count 1 or less. For
        // example, (3, 2, p) marks positions 3 and 4 as changed and drops p.
        if (count > 1) {
            mAdapter?.notifyItemRangeChanged(position, count)
        } else {
            mAdapter?.notifyItemChanged(position, payload)
        }
    }

    override fun notifyItemsInserted(position: Int, count: Int) {
        mAdapter?.notifyItemRangeInserted(position, count)
    }

    override fun notifyItemsRemoved(position: Int, count: Int) {
        mAdapter?.notifyItemRangeRemoved(position, count)
    }

    override fun showLoadingError(text: String) {
        showToast(text)
    }

    abstract fun initViews(view: View, savedInstanceState: Bundle?)

    @CallSuper
    fun initViewListeners() {
        mSbisListView?.setOnRefreshListener { presenter.onRefresh() }
    }

    @CallSuper
    fun restoreFromBundle(bundle: Bundle) {
        //прокручиваем список к ранее сохраненной позиции
        val savedPosition  = bundle.getInt(SCROLL_POSITION_STATE, -1)
        // Skips both the -1 default (no saved key) and a stored 0, so only a real offset causes a
        // scroll.
        if (savedPosition > 0) {
            mSbisListView?.scrollToPosition(savedPosition)
        }
    }

    /**
     * details defaults to 0, so callers may pass only the message resource.
     */
    abstract fun createEmptyViewContent(@StringRes text: Int, @StringRes details: Int = 0): IVC?

    companion object {

        // The key is prefixed with the canonical class name so it does not clash with other keys
        // in the same bundle.
        private val SCROLL_POSITION_STATE = BaseListFragment::class.java.canonicalName + ".scroll_position_state"
    }
}
