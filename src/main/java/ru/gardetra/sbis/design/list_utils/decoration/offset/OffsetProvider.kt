/*
 * A single-method contract for filling an item's offset rectangle; because it is a fun interface,
 * a lambda can implement it.
 */
package ru.gardetra.sbis.design.list_utils.decoration.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Поставщик отступов элемента [view] списка [parent].
 */
fun interface OffsetProvider {
    fun getOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
}
