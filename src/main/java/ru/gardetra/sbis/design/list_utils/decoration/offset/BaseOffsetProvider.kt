/*
 * Gives every item the same four pixel offsets, which default to zero and can be changed through
 * setters after construction. getOffsets writes the current values on each call, so a changed
 * value takes effect the next time the list asks for item offsets.
 */
package ru.gardetra.sbis.design.list_utils.decoration.offset

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Постоянные отступы элемента со всех сторон.
 */
open class BaseOffsetProvider @JvmOverloads constructor(
    @Px private var left: Int = 0,
    @Px private var top: Int = 0,
    @Px private var right: Int = 0,
    @Px private var bottom: Int = 0
) : OffsetProvider {

    /** Отступ слева. */
    fun setLeft(@Px value: Int) {
        left = value
    }

    /** Отступ сверху. */
    fun setTop(@Px value: Int) {
        top = value
    }

    /** Отступ справа. */
    fun setRight(@Px value: Int) {
        right = value
    }

    /** Отступ снизу. */
    fun setBottom(@Px value: Int) {
        bottom = value
    }

    override fun getOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // All four sides are set, which replaces anything written to outRect before.
        outRect.set(left, top, right, bottom)
    }
}
