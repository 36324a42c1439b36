package ru.gardetra.sbis.contractors_card.contractorinfo.content

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.webviewer_decl.OnScrollChangedListener
import ru.gardetra.sbis.webviewer_decl.api.WebViewer
import kotlin.math.abs

/**
 * Осуществляет работу по прокрутке самого вебвью и заголовка карточки контрагента с общим контентом.
 *
 * @param context контекст, на основе которого создаётся данный контейнер
 * @param webView вебвью с контентом
 */
@SuppressLint("ViewConstructor")
internal class ContractorInfoNestedWebViewContainer<T : View>(
    context: Context,
    private val webView: T
) : FrameLayout(context), NestedScrollingChild3 where T : WebViewer {

    /** Хелпер, предназначенный для работы с передачей прокрутки у родительскому таргету. */
    private val childHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    /** Числовой порог, при превышении которого прокрутку считают значительной. */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /** Обработчик изменения прокрутки контента. */
    private val contentScrollListener: OnScrollChangedListener = OnScrollChangedListener { translateContentScroll(it) }

    /** Отложенное действие автоматического завершения прокрутки. */
    private val stopScrollAction: Runnable = Runnable { stopScrollGesture() }

    /** Идентификатор указателя, отслеживаемого при прокрутке. */
    private var activePointerId: Int = -1

    /** Идёт ли сейчас касание экрана. */
    private var isTouchInProgress: Boolean = false

    /** Идёт ли сейчас прокрутка. */
    private var isScrollInProgress: Boolean = false

    /** Идёт ли сейчас перетаскивание. */
    private var isDragging: Boolean = false

    /** Последняя позиция контента по вертикальной оси. */
    private var lastContentScrollY: Int = 0

    /** Последние координаты касания указателя на вертикальной оси. */
    private var lastTouchY: Float = 0F

    /** Признак того, что внутри вебвью началось перетаскивание прокрутки. */
    private var hasWebViewDrag: Boolean = false

    /** Признак того, что одному из родителей передана хотя бы часть прокрутки. */
    private var hasParentConsumedScroll: Boolean = false

    /** Начальные координаты касания указателя на вертикальной оси. */
    private var initialTouchY: Float = 0F

    /** Начальная координата касания указателя на горизонтальной оси. */
    private var initialTouchX: Float = 0F

    /** Начальный цент вертикального положения окна. */
    private var initialWindowOffsetY: Float = 0F

    /** Прокрутка, переданная родительским вью. */
    private var parentConsumedY: Int = 0

    /** Промежуточный буфер для операций с перемещением. */
    private val scrollConsumed: IntArray = intArrayOf(0, 0)

    /**
     * childHelper is declared above this block, so it already exists when the setter delegates to
     * it.
     */
    init {
        isNestedScrollingEnabled = true
        addView(webView, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // The baseline is read before the listener is added, so the first callback reports only
        // the change from the current offset, not the whole offset.
        lastContentScrollY = webView.getContentScrollY()
        webView.addOnScrollChangedListener(contentScrollListener)
    }

    /**
     * Возвращает вебвью внутри этой обёртки.
     */
    val webViewer: WebViewer
        get() = webView

    override fun isNestedScrollingEnabled() = childHelper.isNestedScrollingEnabled

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun startNestedScroll(axes: Int, type: Int) =
        childHelper.startNestedScroll(axes, type)

    override fun startNestedScroll(axes: Int) =
        childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }

    override fun hasNestedScrollingParent() = childHelper.hasNestedScrollingParent()

    override fun hasNestedScrollingParent(type: Int) = childHelper.hasNestedScrollingParent(type)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?) =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ) = childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ) = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
        consumed: IntArray
    ) {
        childHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed
        )
    }

    /** Принудительная остановка прокрутки. */
    private fun stopScrollGesture() {
        // The pending delayed stop is removed first, so it cannot fire again after a manual stop.
        // Calling this with no scroll in progress does nothing.
        removeCallbacks(stopScrollAction)
        if (!isScrollInProgress) return
        isScrollInProgress = false
        stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    /** Автоматическое принудительное завершение прокрутки спустя [SCROLL_IDLE_TIMEOUT_MS] мс. */
    private fun scheduleStopScrollGesture() {
        // Each call pushes the stop back, so it happens only SCROLL_IDLE_TIMEOUT_MS after the last
        // call.
        removeCallbacks(stopScrollAction)
        postDelayed(stopScrollAction, SCROLL_IDLE_TIMEOUT_MS)
    }

    /** Передача событий тача непосредственно вебвью. */
    private fun dispatchWebViewTouchEvent(ev: MotionEvent): Boolean {
        // Without a nested parent, the event reaches the web view unchanged.
        if (!hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            return super.dispatchTouchEvent(ev)
        }
        // The copy is changed and recycled in finally, so the original event stays intact for the
        // caller.
        val wvEvent = MotionEvent.obtainNoHistory(ev)
        try {
            // Пытаемся компенсировать дополнительную прокрутку, ушедшую родительским элементам
            wvEvent.offsetLocation(
                0F, ev.rawY - ev.y - initialWindowOffsetY + parentConsumedY
            )
            // This flag only ever becomes true within a gesture. It is set once the finger leaves
            // the touchSlop box around the down point on either axis, and it is reset on
            // ACTION_DOWN.
            hasWebViewDrag = hasWebViewDrag
                || abs(wvEvent.x - initialTouchX) > touchSlop || abs(wvEvent.y - initialTouchY) > touchSlop
            // Блокируем завершение gesture-события тача в самом вебвью (тапы по ссылкам и прочее) если
            // прокрутка реализовалась на уровне родительских таргетов
            if (ev.actionMasked == MotionEvent.ACTION_UP && hasParentConsumedScroll && !hasWebViewDrag) {
                // A cancel instead of an up keeps the web view from completing a tap when only the
                // parents moved.
                wvEvent.action = MotionEvent.ACTION_CANCEL
            }
            return super.dispatchTouchEvent(wvEvent)
        } finally {
            wvEvent.recycle()
        }
    }

    /** Трансляция для родителей гестур самой прокрутки. */
    private fun startScrollGesture() {
        // This guard keeps startNestedScroll to one call per gesture, paired with
        // stopScrollGesture.
        if (isScrollInProgress) return
        isScrollInProgress = true
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
    }

    /** Трансляция для родителей изменения позиции прокрутки контента. */
    private fun translateContentScroll(scrollY: Int) {
        // For example, an offset going from 300 to 340 gives dyConsumed 40, reported to parents as
        // already consumed. Zero changes are not reported.
        val dyConsumed = scrollY - lastContentScrollY
        lastContentScrollY = scrollY
        if (dyConsumed != 0) {
            startScrollGesture()
            dispatchNestedScroll(
                0/*dxConsumed*/, dyConsumed/*dyConsumed*/, 0/*dxUnconsumed*/, 0/*dyUnconsumed*/,
                null/*offsetInWindow*/, ViewCompat.TYPE_TOUCH
            )
            // While the finger is down, ACTION_UP or ACTION_CANCEL schedules the stop. After
            // release, each content change pushes the stop later.
            if (!isTouchInProgress) scheduleStopScrollGesture()
        }
    }

    /** Трансляция вертикального изменения позиции для родителей при тач-событии. */
    private fun translateTouchScroll(ev: MotionEvent) {
        val index = ev.findPointerIndex(activePointerId)
        // The tracked pointer is absent from this event, so nothing is done.
        if (index < 0) return
        // This is the screen Y of the pointer: its local Y plus the view top on screen (rawY - y).
        // Moving the container therefore does not look like finger movement.
        val newTouchY = ev.getY(index) + ev.rawY - ev.y
        // With several pointers, only the position is tracked, so a pinch is not sent to parents
        // as a scroll.
        if (ev.pointerCount > 1) {
            lastTouchY = newTouchY
            return
        }
        // dy is positive when the finger moves up. For example, 500 to 480 gives 20. The fraction
        // is dropped.
        val dy = (lastTouchY - newTouchY).toInt()
        // touchSlop applies only until dragging begins; after that, any non-zero dy is dispatched.
        if (dy != 0 && (isDragging || abs(dy) > touchSlop)) {
            isDragging = true
            // Only the whole part is subtracted, so the fraction carries over. For example, 500 -
            // 20.7 gives dy 20 and lastTouchY 480, so 0.7 remains.
            lastTouchY -= dy.toFloat()
            startScrollGesture()
            scrollConsumed[0] = 0
            scrollConsumed[1] = 0
            // After this call, the helper has filled scrollConsumed with what the parents took.
            dispatchNestedPreScroll(
                0/*dx*/, dy, scrollConsumed, null/*offsetInWindow*/, ViewCompat.TYPE_TOUCH
            )
            // This running total feeds the event offset in dispatchWebViewTouchEvent.
            parentConsumedY += scrollConsumed[1]
            if (scrollConsumed[1] != 0 && !hasParentConsumedScroll) {
                // Only on the first parent consumption are the web view's pending input events
                // (such as a long press) cancelled.
                webView.cancelPendingInputEvents()
                hasParentConsumedScroll = true
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This ends the parent's nested scroll and drops the pending stop action when the view
        // leaves the window.
        stopScrollGesture()
    }

    /**
     * Upward scrolling depends on the web view's content offset, not on this FrameLayout.
     */
    override fun canScrollVertically(direction: Int) =
        if (direction < 0) webView.getContentScrollY() > 0 else super.canScrollVertically(direction)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // ACTION_DOWN resets all per-gesture state and cancels a stop still pending from
                // the previous gesture, so it cannot end the new one.
                isTouchInProgress = true
                lastContentScrollY = webView.getContentScrollY()
                activePointerId = ev.getPointerId(0)
                // This is in screen coordinates, matching translateTouchScroll.
                lastTouchY = ev.rawY
                initialWindowOffsetY = ev.rawY - ev.y
                initialTouchX = ev.x
                initialTouchY = ev.y
                parentConsumedY = 0
                isDragging = false
                hasParentConsumedScroll = false
                hasWebViewDrag = false
                removeCallbacks(stopScrollAction)
                startScrollGesture()
            }
            MotionEvent.ACTION_MOVE -> {
                translateTouchScroll(ev)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Несколько указателей на вью - считаем, что перетаскивание внутри вебвью уже началось
                hasWebViewDrag = true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // When the tracked pointer lifts, tracking moves to another pointer, and
                    // lastTouchY is re-based so there is no jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    activePointerId = ev.getPointerId(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex) + ev.rawY - ev.y
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isTouchInProgress = false
                // The stop is delayed, so onScrollChanged calls arriving after release still fall
                // inside the same nested scroll.
                scheduleStopScrollGesture()
            }
        }
        // Every event still reaches the web view after the bookkeeping above.
        return dispatchWebViewTouchEvent(ev)
    }

    /**
     * Вызывается в случае необходимости "уничтожения" данного контейнера.
     */
    fun release() {
        // Listening stops before the web view is released, so no scroll callback arrives after
        // release.
        stopScrollGesture()
        webView.removeOnScrollChangedListener(contentScrollListener)
        webView.release()
    }
}
