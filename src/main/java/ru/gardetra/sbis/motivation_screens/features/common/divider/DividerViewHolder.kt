/*
 * Renders a spacer row as a plain full-width View whose height and colour come from a
 * DividerModel.
 */
package ru.gardetra.sbis.motivation_screens.features.common.divider

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * Реализация ViewHolder'а для спэйсера.
 */
internal class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        // Starts at zero height until bind sets the real one.
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        )
        itemView.setBackgroundColor(SeparatorColor.DEFAULT.getValue(itemView.context))
    }

    /**
     * Связать ViewHolder с данными [DividerModel].
     */
    fun bind(data: DividerModel) {
        // Reuses the params set in init and replaces only the height, so the full width is kept.
        itemView.layoutParams = itemView.layoutParams.apply {
            height = data.offset.getDimenPx(itemView.context)
        }
        itemView.setBackgroundColor(data.getColor(itemView.context))
    }
}
