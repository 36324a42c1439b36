/*
 * Fills the fund cell from a FundModel on every bind and keeps no cached state. Padding,
 * interaction type title, fund name, coin icon and balance are all rewritten each time.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.fund

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellFundBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.setPadding
import ru.gardetra.sbis.achievements.feature.utils.setFundBalance
import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * [RecyclerView.ViewHolder] для [FundVHHelper].
 *
 * @see FundModel
 */
internal class FundViewHolder(
    private val binding: AchievementCellFundBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /** Заполняет ячейку данными модели. */
    fun bind(model: FundModel) {
        binding.run {
            root.setPadding(model.padding)
            // The title comes from the string resource that the interaction type carries.
            achievementChangeType.text = root.context.getString(model.type.titleRes)
            achievementFundName.text = model.name
            achievementFundIcon.run {
                isVisible = model.virtualCoinIconIsVisible
                // The URL is built for the M icon size in pixels. When the model has no URL
                // template, null is passed to setImageURI.
                setImageURI(model.buildUrl(IconSize.M.getDimenPx(root.context)))
            }
            // The balance may be null; setFundBalance receives it as is.
            achievementFundSum.setFundBalance(model.balance)
        }
    }
}
