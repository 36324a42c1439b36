package ru.gardetra.sbis.design.tags.picker.customization.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Декоратор отступов между тегами списка пикера: [horizontalDivider] справа от каждого тега
 * и [verticalDivider] под ним.
 */
internal class TagsPickerItemDecoration(
    private val horizontalDivider: Int,
    private val verticalDivider: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, horizontalDivider, verticalDivider)
    }
}
