/*
 * Shows the recipient items inside a nested SbisList. The holder sets the list up once, at
 * creation, as horizontal with overscroll disabled. Each bind then replaces the list's data with
 * the model's items, wrapped as a single plain section.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsPreviewListBinding
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * ViewHolder вью превью списка получателей достижения.
 */
class RecipientsPreviewListViewHolder(
    private val binding: AchievementCellRecipientsPreviewListBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val list: SbisList = binding.achievementCellPreviewRecipientsList

    /**
     * Runs once per holder, so a recycled holder keeps its horizontal orientation and disabled
     * overscroll across later binds.
     */
    init {
        list.run {
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontal(true)
        }
    }

    /**
     * Отображение списка.
     */
    fun bind(model: RecipientsPreviewListModel) {
        // Each call swaps in a fresh Plain section. Dividers and top and bottom margins are turned
        // off, so the preview row adds no separators or vertical spacing of its own.
        list.setListData(
            Plain(
                data = model.recipients,
                options = Options(
                    hasDividers = false,
                    hasTopMargin = false,
                    hasBottomMargin = false
                )
            )
        )
    }
}
