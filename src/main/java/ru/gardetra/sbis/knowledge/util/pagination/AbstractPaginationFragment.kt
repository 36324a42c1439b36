/*
 * Provides a base fragment that connects a paginated list view to its presenter. onCreateView
 * inflates the binding, stores it, lets the subclass set up its views, then subscribes the list,
 * progress bar and empty view to the presenter's LiveData streams and attaches scroll and adapter
 * observers. Scroll offsets and adapter item counts flow back to the presenter, and start, resume,
 * pause and stop are forwarded to it. onDestroyView detaches those listeners before the binding
 * reference is cleared.
 */
package ru.gardetra.sbis.knowledge.util.pagination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.knowledge.util.pagination.view.PaginationListView
import ru.gardetra.sbis.knowledge.util.pagination.view.ViewBinding
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate

/**
 * Заготовка фрагмента со списком, которым можно настроить пагинацию.
 */
abstract class AbstractPaginationFragment<VIEW : PaginationView,
        PRESENTER : PaginationPresenter<VIEW>, BINDING : ViewBinding>
    : BasePresenterFragment<VIEW, PRESENTER>(), PaginationView, AdjustResizeHelper.KeyboardEventListener {

    /** Признак открытой клавиатуры. Доступно для наследующих классов. */
    var isKeyboardOpened = false
        /**
         * Only the keyboard callbacks in this class change the flag, so subclasses can read it but
         * not set it.
         */
        private set

    /** Предыдущее количество элементов. */
    private var previousItemCount = 0


    /** Настроить внешний вид элементов управления вью, и т.п. Доступно для наследующих классов. */
    abstract fun initViews(holder: BINDING, savedInstanceState: Bundle?)

    /** Создать вью, знакомую фрагменту. Доступно для наследующих классов. */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING

    /** Инициализировать слушателей, и т.п. элементов вью. Доступно для наследующих классов. */
    @CallSuper
    open fun initViewListeners() {
        with(listView.sbisList) {
            // Observers are bound to viewLifecycleOwner, so they stop with the current view and
            // are added again for each newly created view.
            presenter.listData.observe(viewLifecycleOwner) { listData -> setListData(listData) }
            presenter.listVisibility.observe(viewLifecycleOwner) { visibility -> setVisibility(visibility) }
            setListViewListener(presenter)

            presenter.loadNextAvailability.observe(viewLifecycleOwner) { availability ->
                loadNextAvailability(availability)
            }
            presenter.loadNextVisibility.observe(viewLifecycleOwner) { visibility ->
                loadNextProgressIsVisible(visibility)
            }
            presenter.loadPreviousAvailability.observe(viewLifecycleOwner) { availability ->
                loadPreviousAvailability(availability)
            }
            presenter.loadPreviousVisibility.observe(viewLifecycleOwner) { visibility ->
                loadPreviousProgressIsVisible(visibility)
            }

            addOnScrollListener(onScrollListener)
            // The data observer is registered only if the list already has an adapter at this
            // point; initViews runs first, so an adapter set there is covered.
            adapter?.registerAdapterDataObserver(listDataObserver)
        }
        with(listView.progressBar) {
            presenter.progressVisibility.observe(viewLifecycleOwner) { visibility -> setVisibility(visibility) }
        }
        with(listView.emptyView) {
            presenter.stubViewVisibility.observe(viewLifecycleOwner) { visibility -> setVisibility(visibility) }
            presenter.stubContent.observe(viewLifecycleOwner) { content -> setContentFactory(content) }
        }
    }

    /**
     * ViewHolder для доступа к ссылкам на вью.
     */
    var viewHolder: BINDING? = null

    /** Вью списка, необходимое для пагинации. Доступно для наследующих классов. */
    abstract val listView: PaginationListView

    /** Метод отслеживания изменения данных списка, сообщающий об этом [PRESENTER]-у. */
    private val listDataObserver = object : ListDataObserver() {
        override fun onDataChanged() {
            // Changes that arrive while the fragment is not added are dropped without updating
            // previousItemCount.
            if (!isAdded) return
            val newListDataSize = listView.sbisList.adapter?.itemCount ?: 0
            // Repeated empty states are not reported: 0 followed by 0 is skipped, but 5 followed
            // by 0 is reported and stores 0, so the next empty change is skipped again.
            if (previousItemCount == 0 && newListDataSize == 0) return
            previousItemCount = newListDataSize
            onListDataChanged(newListDataSize)
        }
    }

    /** Оповестить [PRESENTER], что изменились данные списка. */
    @CallSuper
    open fun onListDataChanged(adapterItemCount: Int) {
        presenter.onListDataChanged(adapterItemCount)
    }

    /** Отслеживание вертикального скролла списка, сообщающее об этом [PRESENTER]-у. */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Sends the step delta and the resulting total offset; scrolling down 30 px from
            // offset 120 gives onScroll(30, 150).
            presenter.onScroll(dy, recyclerView.computeVerticalScrollOffset())
        }
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = true
        // The keyboard height becomes the list's bottom padding so content stays above the
        // keyboard.
        listView.setBottomPadding(keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        isKeyboardOpened = false
        listView.setBottomPadding(0)
        return true
    }

    override fun inject() = Unit

    /**
     * Unchecked cast: a subclass must itself implement VIEW, or later use of the result fails.
     */
    override fun getPresenterView(): VIEW = this as VIEW

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before initViews and initViewListeners run, so listView, which
        // subclasses may derive from viewHolder, is usable inside both.
        return inflateBinding(inflater, container).also { holder ->
            viewHolder = holder
            initViews(holder, savedInstanceState)
            initViewListeners()
        }.run {
            viewHolder!!.root
        }
    }

    override fun onPause() {
        // The presenter is told before the superclass pause; an open keyboard is then treated as
        // closed so the padding and flag are reset.
        presenter.viewIsPaused()
        super.onPause()
        if (isKeyboardOpened) {
            onKeyboardCloseMeasure(0)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.viewIsStarted()
    }

    override fun onResume() {
        super.onResume()
        presenter.viewIsResumed()
    }

    override fun onStop() {
        // The presenter is notified before the superclass stops the fragment.
        presenter.viewIsStopped()
        super.onStop()
    }

    override fun onDestroyView() {
        // Listeners are removed while the binding is still held, because releaseViews then nulls
        // viewHolder, which listView may depend on.
        releaseViewListeners()
        releaseViews()
        super.onDestroyView()
    }

    /** Отвязать слушателей вью. Доступно для наследующих классов. */
    @CallSuper
    open fun releaseViewListeners() {
        with(listView.sbisList) {
            adapter?.unregisterAdapterDataObserver(listDataObserver)
            removeOnScrollListener(onScrollListener)
        }
    }

    /** Освободить ссылки на вью. Доступно для наследующих классов. */
    @CallSuper
    open fun releaseViews() {
        viewHolder = null
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
    }

    override fun resetUiState() {
        // Resetting the UI state here only scrolls the list back to the top.
        listView.scrollToTop()
    }
}
