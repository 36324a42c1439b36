/*
 * Collapses or expands the top navigation as an attached RecyclerView scrolls, and passes the
 * RecyclerView's touch gestures on to the legacy footer container. attachGestureDetector must run
 * before setScrollListener: it creates the gesture listener that stores the recycler, and it
 * initialises the lateinit detector that the touch listener calls. That stored recycler is shared
 * by isNeedExpand, detachScrollableView and setupFooterItems. The footer lookup and the footer
 * metrics are delegated to topNav and its oldFooterContainer.
 */
package ru.gardetra.sbis.design.topNavigation.util

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationInternalApi
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationFooterItem
import ru.gardetra.sbis.design.topNavigation.api.footer.SbisTopNavigationLegacyFooterViewHolder
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationController
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Used both as a delta for animateTopNavigationFolding, where a negative value selects the expand
 * branch, and as the direction for canScrollVertically, where -1 asks whether the list can still
 * scroll toward its top.
 */
private const val SWIPE_DOWN = -1

/**
 * Класс для работы со скролом подвалов у RecyclerView.
 */
@ExcludeFromCoverageGenerated
internal class TopNavigationTouchScrollHelper(
    private val topNav: SbisTopNavigationView,
    private val controller: SbisTopNavigationController,
    private val footerModels: List<SbisTopNavigationView.FooterItemData>,
): SbisTopNavigationLegacyFooterViewHolder, SbisTopNavigationInternalApi {

    /**
     * Assigned only in attachGestureDetector; a touch that reaches the listener from
     * setScrollListener before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var gestureDetector: GestureDetector
    /**
     * Null until attachGestureDetector runs; while it is null, setScrollListener cannot record the
     * recycler.
     */
    private var gestureListener: AttachedViewGestureDetector? = null

    // подгон блока для скрола
    private val flingExpandTopNavListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // When scrolling stops, the value -1 is always sent, so the navigation expands only if
            // the list has settled at its very top.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                animateTopNavigationFolding(SWIPE_DOWN, recyclerView)
            }
        }
    }

    private val scrollTopNavListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A positive dy collapses; a negative dy expands only once the list cannot scroll
            // further up.
            animateTopNavigationFolding(dy, recyclerView)
            super.onScrolled(recyclerView, dx, dy)
        }
    }

    /**
     * Evaluated once on first use, so a tablet never collapses for the lifetime of this helper.
     */
    private val isNotAvailableCollapsingDelegate =
        nonSyncLazy { DeviceConfigurationUtils.isTablet(topNav.currContext) }
    /**
     * Может быть [null], если мы не передаём [rv].
     */
    private fun isNeedExpand(rv: RecyclerView?): Boolean {
        // Falls back to the stored recycler; with neither available there is nothing to check, so
        // it never expands.
        val recycler = rv ?: gestureListener?.recycler ?: return false
        val canScroll = recycler.canScrollVertically(SWIPE_DOWN)
        return !canScroll
    }

    private fun isNotAvailableCollapsing(): Boolean = isNotAvailableCollapsingDelegate.value

    /**
     * Определение направления свайпа и установка стейта.
     * При свайпе вниз разворачиваем topNavigation, при свайпе вверх сворачиваем.
     */
    override fun animateTopNavigationFolding(dY: Int, rv: RecyclerView?) {
        // A zero delta carries no direction and is ignored before the other checks run.
        if(dY == 0) return
        if(!topNav.content.internalIsCollapsible) return
        if (isNotAvailableCollapsing()) return
        // Example: with dY = 12 and the navigation expanded, it collapses. With dY = -5 and the
        // list at its top while collapsed, it expands. With dY = -5 in mid-list, nothing changes.
        when {
            dY > 0 -> {
                if (!controller.currentState.isCollapsed) topNav.setCollapsedState(true)
            }
            isNeedExpand(rv) -> {
                if (controller.currentState.isCollapsed) topNav.setCollapsedState(false)
            }
        }
    }

    fun attachGestureDetector() {
        // Each call replaces both the detector and the listener, and the new listener does not
        // have the previous recycler.
        val newGestureListener = AttachedViewGestureDetector(topNav, this) { dY ->
            topNav.oldFooterContainer?.animateItemsByYDistance(dY)
        }
        gestureDetector = GestureDetector(topNav.currContext, newGestureListener)
        gestureListener = newGestureListener

    }

    /**
     * Установка конфигурационных параметров на элемент вью.
     *
     * @param id  Идентификатор элемента, принято значение в котором tag
     * @param view Лямбда с вью, где мы будем задавать данные по элементу
     * <br>
     * Поскольку для [SbisTopNavigationFooterViewHolder]
     * предоставляется только [View], то для возможного обращения к
     * методам дочерних элементов ViewGroup необходимо использовать
     * дополнительную проверку наследования `if (view is ViewGroup)`
     */
    @Suppress("UNCHECKED_CAST")
    @Deprecated("Не используйте SearchInput контент подвала (SbisTopNavigationFooterContent), " +
            "вместо него используйте Search")
    /**
     * Matches an item by its position: the index of the first item in topNav.footerItems with this
     * id selects the model in footerModels, so the two lists must stay aligned. first throws if no
     * item has the id.
     */
    override fun <T : View> configure(id: String, view: T.() -> Unit) {
        val footerItems = topNav.footerItems
        val footerView = footerItems
            .first { it.id == id }
            .let { item -> footerModels.getOrNull(footerItems.indexOf(item)) }
            ?.binding?.rootView as? T ?: kotlin.run {
            // Reached when the index is past footerModels, the binding is null, or the root view
            // fails the cast; the view block is then skipped.
            safeThrow(IllegalArgumentException("Required id or view type was invalid"))
            return
        }

        footerView.view()
    }

    /**
     * Открепление слушателей для работы скролла для подвалов.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun detachScrollableView() {
        // Acts only on the recycler recorded by setScrollListener. Both scroll listeners are
        // removed, because either one may have been added.
        gestureListener?.recycler?.let { rv ->
            rv.removeOnScrollListener(flingExpandTopNavListener)
            rv.removeOnScrollListener(scrollTopNavListener)
            rv.setOnTouchListener(null)
        }
    }

    /**
     * Возвращает вьюшку по id. [ViewGroup.findViewById]
     */
    @Deprecated("Используй findViewById в SbisTopNavigation")
    override fun <T : View> findViewById(id: Int): T? = topNav.findViewById(id)

    /**
     * Возвращает последовательность элементов ViewGroup.
     */
    @Deprecated("Используй children в SbisTopNavigation")
    override val children: Sequence<View>
        get()= topNav.children

    /**
     * Возвращает сумму маржинов подвалов.
     */
    override val footersMarginSum: Int get() = topNav.oldFooterContainer?.footersMarginSum ?: 0

    /**
     * Возвращает сумму высот подвалов.
     */
    override val footersMeasuredHeight: Int get() = topNav.oldFooterContainer?.footersMeasuredHeight ?: 0

    /**
     * Установка слушателей скрола для подвалов.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setScrollListener(view: RecyclerView) {
        gestureListener?.recycler = view
        // The listener that settles the navigation when a fling ends is added in both cases.
        view.addOnScrollListener(flingExpandTopNavListener)
        // With no footers, scroll deltas drive folding. With footers, the touch listener below
        // handles gestures instead.
        if(topNav.footerItems.isEmpty()){
            view.addOnScrollListener(scrollTopNavListener)
        } else{
            // Shared by every event of this one listener; they reset on UP or CANCEL.
            var prevX: Float? = null
            var prevY: Float? = null
            view.setOnTouchListener { rv, event ->
                gestureDetector.onTouchEvent(event)
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returns false so the RecyclerView still handles the press. prevX stays
                        // null, so the first MOVE yields no horizontal delta.
                        gestureListener?.rvHeight = rv.measuredHeight
                        prevY = event.y
                        false
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        gestureListener?.rvHeight = null
                        prevX = null
                        prevY = null
                        // Lets the footer container settle its footers once the finger lifts.
                        topNav.oldFooterContainer?.snapFooters()
                        false
                    }

                    // Consumes every move. Whenever x changes, a copy of the event is sent to the
                    // recycler with y pinned to the starting y. Example: down at y = 300, then
                    // moves to x = 50 and x = 55 send a copy at (55, 300), so vertical motion
                    // never reaches the list directly.
                    MotionEvent.ACTION_MOVE -> {
                        val diffX = prevX?.let { event.x - it }
                        prevX = event.x
                        if (diffX != null && diffX != 0f) {
                            prevY?.let {
                                gestureListener?.recycler?.let { rv ->
                                    val ev = MotionEvent.obtain(event)
                                    ev.setLocation(event.x, it)
                                    rv.onTouchEvent(ev)
                                    ev.recycle()
                                }
                            }
                        }
                        // Covers a MOVE that arrives without a preceding DOWN.
                        if (prevY == null) prevY = event.y
                        true
                    }

                    else -> false
                }
            }
        }
    }

    /**
     * Метод установки новых данных для модели ячейки подвала.
     * Суть: Существуют функциональные подвалы (кнопки, поиск итд)
     * и базовый контентный блок, в который можно
     * поместить что угодно.
     *
     * @param field - мок данных для настройки подвала.
     */
    fun setupFooterItems(field: List<SbisTopNavigationFooterItem>) {
        // A non-empty list lazily creates the container and attaches it as the last child if it is
        // detached.
        if (field.isNotEmpty()) {
            if (topNav.oldFooterContainer == null) {
                topNav.oldFooterContainer = topNav.createFooterView()
            }
            if (topNav.oldFooterContainer?.parent == null) {
                // добавляем подвал последним дочерним элементом
                topNav.addView(topNav.oldFooterContainer, -1)
            }
        } else {
            // An empty list detaches the container, but the reference is kept and still receives
            // the empty items below.
            topNav.oldFooterContainer.removeSelf()
        }
        topNav.oldFooterContainer?.items = field
        topNav.invalidate()

        // If a recycler is already attached, the listeners are rebuilt so that setScrollListener
        // chooses between the scroll listener and the touch listener again from the current footer
        // items.
        if (topNav.touchScrollHelper.gestureListener?.recycler != null) {
            topNav.detachScrollableView()
            topNav.touchScrollHelper.gestureListener?.recycler?.let(this::setScrollListener)
        }
    }
}
