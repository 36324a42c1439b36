/*
 * Pairs FundModel with FundViewHolder. Each holder inflates the fund cell layout with the parent's
 * inflater and passes it through matchParentWidth, and binding just forwards the model.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.fund

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellFundBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/**
 * Отображает фонд сотрудника и переходы на другие фонды, если они доступны.
 *
 * @see FundViewHolder
 */
internal class FundVHHelper : ViewHolderHelper<FundModel, FundViewHolder> {

    override fun bindToViewHolder(data: FundModel, viewHolder: FundViewHolder) {
        viewHolder.bind(data)
    }

    /**
     * Every field is set again by the next bind, so a reused holder needs no reset here.
     */
    override fun createViewHolder(parentView: ViewGroup) =
        FundViewHolder(
            AchievementCellFundBinding.inflate(parentView.createInflater())
                .matchParentWidth()
        )
}
