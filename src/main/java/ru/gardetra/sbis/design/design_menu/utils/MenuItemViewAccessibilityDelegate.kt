/*
 * Exposes each TextLayout in layoutSet to accessibility services as a virtual child of host,
 * through ExploreByTouchHelper. A virtual view id is the layout's index in the set's iteration
 * order, and hit-testing, node population and click handling all resolve ids that way. Clicks are
 * not applied to the layout directly: they are replayed as a synthetic touch down and up sent to
 * host. One scratch Rect is shared by every method, so its contents are only valid right after the
 * call that wrote them.
 */
package ru.gardetra.sbis.design.design_menu.utils

import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import kotlin.math.roundToInt

/**
 * Делегат унифицированного доступа к элементам меню из служб коллекций.
 * @param host View с которым ассоциирован данный делегат.
 */
internal class MenuItemViewAccessibilityDelegate(
    private val host: View,
    private var layoutSet: Set<TextLayout> = emptySet()
) : ExploreByTouchHelper(host) {

    /**
     * Scratch rectangle that hit-testing, node population and hiding all overwrite; read it only
     * right after setting it.
     */
    private val bounds = Rect()

    private fun getMotionEvent(action: Int, x: Float, y: Float): MotionEvent {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
    }

    private fun getResourceName(@IdRes id: Int): String =
        host.resources.getResourceName(id)

    /**
     * The DOWN result is ignored; only the host's answer to UP is returned. A layout with left 10
     * and top 20 gets both events at (10.0, 20.0) in host coordinates.
     */
    private fun performClick(layout: TextLayout): Boolean {
        host.dispatchTouchEvent(getMotionEvent(MotionEvent.ACTION_DOWN, layout.left.toFloat(), layout.top.toFloat()))
        return host.dispatchTouchEvent(getMotionEvent(MotionEvent.ACTION_UP, layout.left.toFloat(), layout.top.toFloat()))
    }

    /**
     * setEmpty zeroes all four sides, so the node gets a 0x0 screen rectangle and is marked
     * hidden.
     */
    private fun setInvisibleElement(node: AccessibilityNodeInfoCompat) {
        bounds.setEmpty()
        node.setBoundsInScreen(bounds)
        node.isVisibleToUser = false
    }

    /**
     * Returns the first index, in set iteration order, whose rectangle contains the rounded point,
     * so a touch at 12.6 is tested as 13. An empty set or a miss gives HOST_ID.
     */
    override fun getVirtualViewAt(x: Float, y: Float): Int {
        layoutSet.withIndex().forEach {(index, layout) ->
            bounds.set(layout.left, layout.top, layout.right, layout.bottom)
            if (bounds.contains(x.roundToInt(), y.roundToInt())) {
                return index
            }
        }
        return ExploreByTouchHelper.HOST_ID
    }

    /**
     * Lists ids 0 to size-1, the same indices getVirtualViewAt returns; hidden layouts are listed
     * too.
     */
    override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
        for (i in 0 until layoutSet.size) {
            virtualViewIds.add(i)
        }
    }

    /**
     * Only ACTION_CLICK is handled. An id with no element returns false.
     */
    override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        when (action) {
            AccessibilityNodeInfoCompat.ACTION_CLICK ->
                return layoutSet.elementAtOrNull(virtualViewId)?.let { performClick(it) } ?: false
        }
        return false
    }

    override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
        // An out-of-range id leaves the node unfilled.
        if (virtualViewId < 0 || virtualViewId >= layoutSet.size) return
        val layout = layoutSet.elementAtOrNull(virtualViewId) ?: return
        node.className = TextLayout::class.simpleName
        // Resources.getResourceName throws if layout.id is not a valid resource id.
        node.viewIdResourceName = getResourceName(layout.id)
        node.isClickable = true
        node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        bounds.set(layout.left, layout.top, layout.right, layout.bottom)
        // This also empties the shared bounds, so for a hidden layout the parent bounds set below
        // are 0x0 too.
        if (!layout.isVisible) setInvisibleElement(node)
        node.text = layout.text
        node.setBoundsInParent(bounds)
    }
}
