/*
 * Lets the user drag and fling a header view inside a CoordinatorLayout, with subclasses supplying
 * the header, its offset, the lower offset bound and the actual movement. On ACTION_DOWN,
 * onInterceptTouchEvent or onTouchEvent checks that the touch hit the header and that dragging is
 * allowed. Only then does it record the pointer and start a VelocityTracker. Each ACTION_MOVE
 * becomes a dragHeaderBy call. On ACTION_UP the measured velocity starts an OverScroller fling,
 * which a runnable replays on animation frames until it ends. The pointer id, last Y, drag flag
 * and tracker are shared by both handlers and cleared together by resetTouchTracking.
 */
package ru.gardetra.sbis.design.topNavigation.footer.behavior

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Позволяет таскать и флингать хедер [getHeaderView] жестами внутри [CoordinatorLayout]
 */
abstract class HeaderTouchBehavior<V : View>(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<V>(context, attrs) {

    /**
     * Текущий [MotionEvent.getPointerId] главного тача
     */
    private var activePointerId = INVALID_POINTER

    /**
     * Y of the active pointer at the last handled event. Drag deltas are taken as lastMotionY
     * minus the new Y, so a finger moving up gives a positive dy.
     */
    private var lastMotionY = 0

    /**
     * Текущий статус перехвата жестов [onInterceptTouchEvent]
     */
    private var isBeingDragged = false

    /**
     * Минимальное смещение пальца, после которого жест перехватывается
     */
    private var touchSlop = -1

    /**
     * Отслеживает скорость жеста для флинга хедера
     */
    private var velocityTracker: VelocityTracker? = null

    /**
     * Вычисляет флинг хедера
     */
    private var scroller: OverScroller? = null

    /**
     * Frame callback of the fling in progress, or null when no fling is running. stopHeaderFling
     * removes it from the header view.
     */
    private var flingRunnable: Runnable? = null

    /**
     * View, который будет перемещаться
     */
    abstract fun getHeaderView(): View?

    /**
     * Текущее смещение хедера
     */
    abstract fun getHeaderOffset(): Int

    /**
     * Минимальное смещение хедера при флинге
     */
    abstract fun getMinHeaderOffset(): Int

    /**
     * Разрешаем таскать хедер?
     */
    abstract fun canDragHeader(): Boolean

    /**
     * Сдвигаем хедер
     */
    abstract fun dragHeaderBy(dy: Int)

    /**
     * Флинг хедера завершен
     */
    abstract fun onHeaderFlingFinished()

    @Suppress("UNUSED_PARAMETER")
    /**
     * Обработаем нажатие нужной нам вьюхи в начале жеста
     */
    open fun onDirectTouchStarted(child: V) {}

    /**
     * Stopping the fling first keeps a posted frame callback from calling dragHeaderBy after
     * detachment. The tracker is also recycled here.
     */
    override fun onDetachedFromLayoutParams() {
        stopHeaderFling()
        resetTouchTracking()
        super.onDetachedFromLayoutParams()
    }

    /**
     * Перехватывает жест, если палец тащит хедер
     */
    final override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Starts at -1 and is filled lazily, because the context needed by ViewConfiguration is
        // only available through the parent here.
        if (touchSlop < 0) {
            // Do on-demand field initialization.
            val config = ViewConfiguration.get(parent.context)
            touchSlop = config.scaledTouchSlop
        }
        // While a drag on the header is active, a move is claimed only once it leaves the slop
        // around lastMotionY. With slop 8 and a down at y=100, y=105 is not claimed and y=110 is
        // claimed, resetting lastMotionY to 110.
        if (event.actionMasked == MotionEvent.ACTION_MOVE && isBeingDragged) {
            val activePointerId = activePointerId
            if (activePointerId == INVALID_POINTER) {
                // If we don't have a valid id, the touch down wasn't on the header
                return false
            }
            val pointerIndex = event.findPointerIndex(activePointerId)
            if (pointerIndex == -1) {
                return false
            }
            val y = event.getY(pointerIndex).toInt()
            if (abs(y - lastMotionY) > touchSlop) {
                lastMotionY = y
                return true
            }
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = INVALID_POINTER

                val headerView = getHeaderView()
                // Remember where the motion event started
                val initialMotionY = event.y.toInt()
                // The gesture counts as a drag only if a header exists, the subclass allows
                // dragging and the touch falls inside the header's bounds.
                isBeingDragged = headerView != null && canDragHeader() &&
                            parent.isPointInChildBounds(headerView, event.x.toInt(), event.y.toInt())
                if (isBeingDragged) {
                    lastMotionY = initialMotionY
                    activePointerId = event.getPointerId(0)

                    ensureVelocityTracker()
                    onDirectTouchStarted(child)
                    // A touch that stops a running fling is intercepted at once, so catching the
                    // moving header does not reach the child views.
                    if (stopHeaderFling()) {
                        return true
                    }
                }
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> resetTouchTracking()
        }
        // Every event seen here is also fed to the tracker while one exists, so the velocity
        // includes moves made before interception.
        velocityTracker?.addMovement(event)
        return false
    }

    /**
     * Таскает хедер по жесту и запускает флинг при отпускании пальца
     */
    @SuppressLint("Recycle")
    final override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        val result = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val headerView = getHeaderView()
                // Returning false on a down outside the header tells the parent this behavior does
                // not want the rest of the gesture.
                if (headerView == null || !canDragHeader() ||
                    !parent.isPointInChildBounds(headerView, event.x.toInt(), event.y.toInt())
                ) {
                    return false
                }
                lastMotionY = event.y.toInt()
                activePointerId = event.getPointerId(0)

                ensureVelocityTracker()
                isBeingDragged = true
                onDirectTouchStarted(child)
                stopHeaderFling()
                false
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Переключаемся на другой палец
                val newIndex = if (event.actionIndex == 0) 1 else 0
                activePointerId = event.getPointerId(newIndex)
                lastMotionY = event.getY(newIndex).toInt()
                false
            }
            MotionEvent.ACTION_MOVE -> {
                val activePointerIndex = event.findPointerIndex(activePointerId)
                if (activePointerIndex == -1) {
                    return false
                }
                val y = event.getY(activePointerIndex).toInt()
                // Example: lastMotionY 200 and y 180 give dy = 20.
                val dy = lastMotionY - y

                lastMotionY = y
                dragHeaderBy(dy)
                false
            }
            MotionEvent.ACTION_UP -> {
                val result = isBeingDragged

                velocityTracker?.let {
                    it.addMovement(event)
                    // Units of 1000 make the velocity pixels per second.
                    it.computeCurrentVelocity(1000)
                    val yvel = it.getYVelocity(activePointerId)
                    flingHeader(yvel)
                }
                resetTouchTracking()
                result
            }
            MotionEvent.ACTION_CANCEL -> {
                resetTouchTracking()
                false
            }
            else -> false
        }
        velocityTracker?.addMovement(event)
        // Returning true while a drag is active keeps the rest of the gesture coming to this
        // behavior.
        return isBeingDragged || result
    }

    private fun ensureVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
    }

    private fun flingHeader(velocityY: Float): Boolean {
        val headerView = getHeaderView() ?: return false

        stopHeaderFling()

        var scroller = scroller
        if (scroller == null) {
            scroller = OverScroller(headerView.context)
            scroller.also { this.scroller = it }
        }

        val currentOffset = getHeaderOffset()
        // Only Y is flung. It starts at the current offset and is bounded by
        // [getMinHeaderOffset(), 0], so with offset -50 and minimum -200 the fling stays between
        // -200 and 0.
        scroller.fling(0, currentOffset, 0, velocityY.roundToInt(), 0, 0, getMinHeaderOffset(), 0)
        // If the scroller has nothing to run, for example at zero velocity, the end is reported at
        // once without posting frames.
        if (!scroller.computeScrollOffset()) {
            onHeaderFlingFinished()
            return false
        }

        val flingRunnable = object : Runnable {
            override fun run() {
                val v = getHeaderView()
                val s = this@HeaderTouchBehavior.scroller
                if (v != null && s != null && s.computeScrollOffset()) {
                    // The scroller gives an absolute position, while dragHeaderBy takes a delta.
                    // With offset -50 and currY -80, dy is 30.
                    val dy = getHeaderOffset() - s.currY
                    dragHeaderBy(dy)
                    // The callback reposts itself each frame until the scroller finishes or the
                    // header is gone, and then reports the end.
                    ViewCompat.postOnAnimation(v, this)
                } else {
                    this@HeaderTouchBehavior.flingRunnable = null
                    onHeaderFlingFinished()
                }
            }
        }.also { this.flingRunnable = it }
        ViewCompat.postOnAnimation(headerView, flingRunnable)
        return true
    }

    private fun resetTouchTracking() {
        isBeingDragged = false
        activePointerId = INVALID_POINTER
        velocityTracker?.let {
            it.recycle()
            velocityTracker = null
        }
    }

    /**
     * Returns true only if the scroller was still running. In that case the animation is aborted.
     * Any pending frame callback is removed either way.
     */
    fun stopHeaderFling(): Boolean {
        var cancelled = scroller?.let {
            !it.isFinished
        } ?: false
        flingRunnable?.let {
            val headerView = getHeaderView()
            headerView?.removeCallbacks(it)
        }
        flingRunnable = null
        if (cancelled) {
            scroller?.abortAnimation()
        }
        return cancelled
    }

    private companion object {
        /** Отсутствующий идентификатор пальца */
        const val INVALID_POINTER = -1
    }
}
