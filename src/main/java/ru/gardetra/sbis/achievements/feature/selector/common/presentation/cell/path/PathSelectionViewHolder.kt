/*
 * Renders one path row of the selection list. bind applies the model's name with highlights, its
 * text size and its text color, all read from the model. Every bind therefore overwrites whatever
 * styling a previous model left on a recycled holder.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.path

import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemPathBinding
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.achievements.feature.utils.setTextWithHighlights
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr

/** ViewHolder пути представления */
internal class PathSelectionViewHolder(private val binding: AchievementsSelectorItemPathBinding) : RecyclerView.ViewHolder(binding.root) {

    /** Заполняет ячейку данными из [model]. */
    fun bind(model: PivSelectionItemModel.Path) {
        with (binding.achievementsSelectorPathView) {
            setTextWithHighlights(model.name, model.nameHighlights)
            // The size from ThemeUtil.getDimen is applied in raw pixels, so the unit must stay
            // COMPLEX_UNIT_PX. Without it, setTextSize would read the number as sp and scale it
            // again.
            setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    ThemeUtil.getDimen(context, model.textSize)
            )
            setTextColor(context.getColorFromAttr(model.textColor))
        }
    }
}
