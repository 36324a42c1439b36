/*
 * Connects the recipients-list header cell to the list: it inflates the cell binding stretched to
 * the parent's width, hands the stored click action to each new view holder, and passes each model
 * to that holder's bind.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.resipients_list_header

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsListHeaderBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/**
 * Хелпер для вьюхолдера списка получателей в документе
 *
 * @property clickAction действие при клике, передаваемое во вьюхолдер
 *
 */
internal class RecipientsListHeaderVHHelper(
    private val clickAction: () -> Unit = {}
) : ViewHolderHelper<RecipientsListHeaderModel, RecipientsListHeaderViewHolder> {
    override fun bindToViewHolder(
        data: RecipientsListHeaderModel,
        viewHolder: RecipientsListHeaderViewHolder
    ) {
        viewHolder.bind(data)
    }

    // Every holder this helper creates gets the same clickAction; by default that action does
    // nothing.
    override fun createViewHolder(parentView: ViewGroup): RecipientsListHeaderViewHolder =
        RecipientsListHeaderViewHolder(
            AchievementCellRecipientsListHeaderBinding.inflate(parentView.createInflater()).matchParentWidth(),
            clickAction
        )
}
