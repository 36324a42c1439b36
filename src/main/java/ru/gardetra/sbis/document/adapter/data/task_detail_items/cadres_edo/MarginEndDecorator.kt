/*
 * Gives RecyclerView items extra right offset only when their entry in the entity's data list has
 * needMarginEnd set in its config.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Декоратор, задающий отступ справа элементам, которым он нужен по конфигурации */
class MarginEndDecorator(
    private val cadresEdoEntity: CadresEdoEntity,
    private val marginEnd: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(child)
        // Views without an adapter position, or positions past the data list, get no offset, so
        // the list lookup cannot go out of range.
        if (adapterPosition != RecyclerView.NO_POSITION
            && adapterPosition < cadresEdoEntity.dataList.size
            && cadresEdoEntity.dataList[adapterPosition].config.needMarginEnd) {

            // Only the right side is set; other sides keep what RecyclerView passed.
            outRect.right = marginEnd
        }
    }
}
