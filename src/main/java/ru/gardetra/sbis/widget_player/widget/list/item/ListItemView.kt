package ru.gardetra.sbis.widget_player.widget.list.item

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ru.gardetra.sbis.widget_player.layout.VerticalBlockLayout

/**
 * Родительский [VerticalBlockLayout] для [ListItemElement] с поддержкой сворачивания/разворачивания.
 *
 * @see ListItemElement
 *
 * @param  context  переопределяемый параметр [ViewGroup.getContext]
 */
class ListItemView(context: Context) : VerticalBlockLayout(context) {

    /**
     * Флаг поддержки сворачивания/разворачивания.
     */
    var isCollapsible = false
        private set

    /**
     * Вьюшка, обеспечивающая свёртку (handle). По умолчанию - первый ребёнок.
     */
    private var collapsibleView: View? = null

    /**
     * Флаг необходимости обеспечить видимость вьюшки при следующем вызове onLayout().
     */
    private var pendingScroll = false

    /**
     * Флаг текущего состояния свёртки/развёртки.
     */
    private var isExpanded = true

    // region Public

    /**
     * Задаёт поддержку сворачивания/разворачивания.
     *
     * @param collapsible  флаг
     */
    fun setCollapsible(collapsible: Boolean) {
        // Only a real change reconfigures the children, so repeated calls with the same value keep
        // the current expanded state.
        if (isCollapsible != collapsible) {
            isCollapsible = collapsible
            setCollapsibleInternal(collapsible)
        }
    }

    // endregion Public

    // region ViewGroup

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (isCollapsible) {
            // The first child becomes the handle. Later children follow the current expanded
            // state, so items added while collapsed stay hidden.
            if (childCount == 1) {
                //Add first child as collapsible view
                setCollapsibleView(child)
            } else {
                val visibility = if (isExpanded) View.VISIBLE else View.GONE
                child.visibility = visibility
            }
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (isCollapsible) {
            // Removing the handle clears its click listener and the next remaining child becomes
            // the visible handle. Any other removed child is made visible again so it does not
            // stay GONE.
            if (child === collapsibleView) {
                setCollapsibleView(null)
                val next = children.firstOrNull { it !== child }
                next?.visibility = View.VISIBLE
                setCollapsibleView(next)
            } else {
                child.visibility = View.VISIBLE
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Set only when a click expands the item. The rect spans the full height plus the top
        // margin above and below. For example, height 200 with margin 8 gives top -8 and bottom
        // 208.
        if (pendingScroll) {
            val bounds = Rect()
            val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            bounds.set(
                0,
                0 - topMargin,
                0,
                b - t + topMargin //Scroll to the bottom bounds
            )
            // Posted so the request runs after the current layout pass.
            post {
                requestRectangleOnScreen(bounds)
            }
            pendingScroll = false
        }
    }

    override fun isWrapSupported(): Boolean = true

    // endregion ViewGroup

    // region Private

    private fun setCollapsibleInternal(enabled: Boolean) {
        if (enabled) {
            // Enabling starts collapsed. With no children, getChildAt(0) is null and the first
            // child added later becomes the handle.
            setCollapsibleView(getChildAt(0))
            setExpanded(false)
        } else {
            setCollapsibleView(null)
            setExpanded(true)
        }
    }

    private fun setCollapsibleView(value: View?) {
        if (collapsibleView != value) {
            if (value != null) {
                value.setOnClickListener {
                    setExpanded(!isExpanded)
                    // Collapsing never requests a scroll.
                    if (isExpanded) pendingScroll = true
                }
            } else {
                collapsibleView?.setOnClickListener(null)
            }
            collapsibleView = value
        }
    }

    private fun setExpanded(value: Boolean) {
        if (isExpanded != value) {
            isExpanded = value
            setExpandedInternal(value)
        }
    }

    private fun setExpandedInternal(expanded: Boolean) {
        // Index 0, the handle, always stays visible.
        children.forEachIndexed { index, child ->
            if (index > 0) {
                child.visibility = if (expanded) View.VISIBLE else View.GONE
            }
        }
    }

    // endregion Private
}
