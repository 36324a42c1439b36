/*
 * Draws one divider row in one of two styles, chosen on each bind by the model's isBigDivider
 * flag. The theme values for padding, height and color are read once, when the holder is created.
 * bind then only picks between these cached values and applies them to the container and the
 * divider line.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.divider

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemDividerBinding
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor

/**
 * ViewHolder элемента списка-разделителя.
 */
internal class DividerSelectionViewHolder(
    private val binding: AchievementsSelectorItemDividerBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A small divider is inset by this padding on both sides, while a big divider gets 0 and spans
     * the full width.
     */
    private val smallDividerPadding = Offset.M.getDimenPx(itemView.context)
    private val smallDividerHeight = BorderThickness.S.getDimenPx(itemView.context)
    private val smallDividerColor = SeparatorColor.UNACCENTED.getValue(itemView.context)

    private val bigDividerHeight = Offset.M.getDimenPx(itemView.context)
    private val bigDividerColor = SeparatorColor.DEFAULT.getValue(itemView.context)

    fun bind(model: PivSelectionItemModel.Divider): Unit = binding.run {
        achievementsSelectorItemDividerContainer.apply {
            // A recycled holder may have been bound in the other style, so both branches set the
            // horizontal padding explicitly; top and bottom padding keep their current values.
            val horizontalPadding = if (model.isBigDivider) 0 else smallDividerPadding
            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        }
        achievementsSelectorItemDivider.apply {
            val height = if (model.isBigDivider) bigDividerHeight else smallDividerHeight
            val color = if (model.isBigDivider) bigDividerColor else smallDividerColor
            // Assigning layoutParams back, rather than only changing height, makes the view
            // request a new layout with the new height.
            layoutParams = layoutParams.apply {
                this.height = height
            }
            setBackgroundColor(color)
        }
    }
}
