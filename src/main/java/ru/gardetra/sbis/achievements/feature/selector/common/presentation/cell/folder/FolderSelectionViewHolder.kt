/*
 * Renders one folder row of the selection list. The arrow icon is set once when the holder is
 * created, while bind only refreshes the folder name and its highlights. A recycled holder
 * therefore keeps its arrow and just takes the new model's text.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation.cell.folder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementsSelectorItemFolderBinding
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectionItemModel
import ru.gardetra.sbis.achievements.feature.utils.setTextWithHighlights
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** ViewHolder папки представления */
internal class FolderSelectionViewHolder(private val binding: AchievementsSelectorItemFolderBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The icon is set here rather than in bind because it never depends on the model.
     */
    init {
        binding.achievementsSelectorListArrow.setSabyIcon(SabyIcon.Icon.next)
    }

    /** Заполняет ячейку данными из [model]. */
    fun bind(model: PivSelectionItemModel.Folder) {
        binding.achievementsSelectorItemFolderName.setTextWithHighlights(model.name, model.nameHighlights)
    }
}
