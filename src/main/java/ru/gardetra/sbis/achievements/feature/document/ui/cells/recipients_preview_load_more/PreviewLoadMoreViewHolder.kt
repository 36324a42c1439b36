/*
 * Renders the hidden-recipient count as a text label. bind writes the model's moreCount, with a
 * plus sign in front, into the binding's text view.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients_preview_load_more

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientsPreviewLoadMoreBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.load_more.LoadMoreModel

/** ViewHolder ячейки подписи о количестве скрытых получателей. */
class PreviewLoadMoreViewHolder(
    private val binding: AchievementCellRecipientsPreviewLoadMoreBinding
) : RecyclerView.ViewHolder(binding.root) {

    /** Каким-либо образом связать [binding] с моделью. */
    fun bind(model: LoadMoreModel) {
        with(binding) {
            // The value is inserted as is, so a moreCount of 5 reads "+5".
            achievementCellPreviewRecipientsMore.text = ("+${model.moreCount}")
        }
    }
}
