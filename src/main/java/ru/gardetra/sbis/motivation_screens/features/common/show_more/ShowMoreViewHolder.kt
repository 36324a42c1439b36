/*
 * Holds the "show more" cell's view and switches its arrow icon based on the model's expanded
 * flag; the arrow view is found once at construction and reused on each bind.
 */
package ru.gardetra.sbis.motivation_screens.features.common.show_more

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация [RecyclerView.ViewHolder] для [ShowMoreItem].
 *
 * @property itemView Разметка ячейки
 */
internal class ShowMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Иконка. */
    private val arrow: SbisTextView = itemView.findViewById(R.id.motivation_common_cell_show_more)!!

    /** @SelfDocumented */
    fun bind(model: ShowMoreModel) {
        // Both branches set an icon, so a recycled holder never keeps a stale arrow.
        arrow.setSabyIcon(
            if (model.isExpanded) {
                SabyIcon.Icon.accordionArrowUp
            } else {
                SabyIcon.Icon.accordionArrowDown
            }
        )
    }
}
