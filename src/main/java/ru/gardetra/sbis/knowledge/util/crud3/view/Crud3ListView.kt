/*
 * A list view on AbstractListView that uses StubView as its empty or error view. It passes
 * swipe-to-refresh and scroll-to-top events on to lists of added listeners. Setting or swapping in
 * the adapter that is already attached does nothing. Each updateViewState stores the adapter's
 * item count, and when auto-invalidation is on, the next update compares against that stored count
 * and invalidates item decorations if it changed. setInProgressState applies the visibility state
 * at once when loading starts, but posts it when loading stops.
 */
package ru.gardetra.sbis.knowledge.util.crud3.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Общий вид списка.
 */
class Crud3ListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractListView<StubView, StubViewContent>(context, attrs, defStyleAttr) {

    /**
     * The single SwipeRefreshLayout callback set in init calls every listener in this list, in the
     * order they were added.
     */
    private val refreshListeners = mutableListOf<SwipeRefreshLayout.OnRefreshListener>()
    private val scrollToTopListeners = mutableListOf<OnScrollToTopListener>()
    /**
     * This flag is off by default, so decorations are invalidated only after
     * setAutoInvalidateDecorations(true).
     */
    private var invalidateDecorations = false
    /**
     * This holds the item count stored by the last updateViewState, or 0 if there was no adapter
     * then or no update has run yet.
     */
    private var stateItemCount: Int = 0

    init {
        setSwipeColorSchemeColors(StyleColor.PRIMARY.getIconColor(context))

        setOnRefreshListener {
            refreshListeners.forEach { it.onRefresh() }
        }

        setHasFixedSize(true)
        // With no item animator, changes to items are shown without animation.
        recyclerView.itemAnimator = null
    }

    override fun scrollToTop() {
        super.scrollToTop()
        // Listeners run after the base class has scrolled.
        scrollToTopListeners.forEach { it.onScrolledToTop() }
    }

    override fun createInformationView(container: ViewGroup): StubView {
        return StubView(container.context)
    }

    override fun applyInformationViewData(informationView: StubView, content: StubViewContent?) {
        // A null content leaves the current stub content unchanged.
        content?.also { informationView.content = it }
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // If the adapter is the same instance, or both are null, the call returns before reaching
        // the base class.
        if (recyclerView.adapter == adapter) return

        super.setAdapter(adapter)
    }

    override fun swapAdapter(adapter: RecyclerView.Adapter<*>?, removeAndRecycleExistingViews: Boolean) {
        // The same check as in setAdapter applies, so swapping in the current adapter does nothing
        // whatever removeAndRecycleExistingViews is.
        if (recyclerView.adapter == adapter) return

        super.swapAdapter(adapter, removeAndRecycleExistingViews)
    }

    /**
     * Добавить подписчика на событие обновления.
     */
    fun addOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        refreshListeners.add(listener)
    }

    /**
     * Добавить подписчика на событие скроллу списка в самое начало.
     */
    fun addOnScrollToTopListener(listener: OnScrollToTopListener) {
        scrollToTopListeners.add(listener)
    }

    /**
     * Удалить подписчика на событие обновления.
     */
    fun removeOnRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        refreshListeners.remove(listener)
    }

    /**
     * Удалить подписчика на событие скроллу списка в самое начало.
     */
    fun removeOnScrollToTopListener(listener: OnScrollToTopListener) {
        scrollToTopListeners.remove(listener)
    }

    /**
     * Установить отступ снизу
     */
    fun setBottomPadding(padding: Int) {
        // Only the bottom padding changes, and the other three sides keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }

    /**
     * Установить in progress статус
     */
    fun setInProgressState(inProgress: Boolean) {
        setInProgress(inProgress)

        // Starting a load shows the state at once, while stopping it defers the update until the
        // posted runnable runs from the view's message queue.
        if (inProgress) {
            // Сразу применяем актуальное состояние видимости
            updateViewState()
        } else {
            // Применение обновленного состояния откладывается
            post {
                updateViewState()
            }
        }
    }

    /**
     * Autoinvalidate decorations when there is a change in item count in a recyclerView
     */
    fun setAutoInvalidateDecorations(invalidate: Boolean) {
        invalidateDecorations = invalidate
    }

    override fun updateViewState() {
        super.updateViewState()
        // updateAdapterState must run before stateItemCount is overwritten, because it compares
        // the new count against the previous one.
        recyclerView.adapter?.run {
            updateAdapterState(this)
            stateItemCount = itemCount
        } ?: run {
            // With no adapter the count resets to 0, so the next adapter that has items causes an
            // invalidation when the flag is on.
            stateItemCount = 0
        }
    }

    private fun updateAdapterState(adapter: RecyclerView.Adapter<*>) {
        // For example, with the flag on, a stored count of 10 and an adapter that now has 12
        // items, decorations are invalidated, and then 12 is stored.
        if (invalidateDecorations && stateItemCount != adapter.itemCount) {
            recyclerView.invalidateItemDecorations()
        }
    }

    /**
     * Слушатель события скрола списка в самое начало.
     */
    fun interface OnScrollToTopListener {
        fun onScrolledToTop()
    }
}
