/*
 * Fills a recipient preview row from its model: the photo view gets the PhotoData, and three text
 * views get the name lines, with the second and third shown or collapsed by the model's flags.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipient_preview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientPreviewBinding

internal class RecipientPreviewViewHolder(
    private val binding: AchievementCellRecipientPreviewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: RecipientPreviewModel) {
        // Every view is set on each bind, so a recycled holder keeps nothing from its previous
        // recipient.
        binding.achievementCellRecipientPreviewPhoto.setData(model.photoData)
        binding.achievementCellRecipientPreviewFirstLine.text = model.firstLineName
        // Visibility comes from the model's flags and not from the text, so a non-empty line whose
        // flag is false stays collapsed.
        binding.achievementCellRecipientPreviewSecondLine.run {
            text = model.secondLineName
            visibility =
                if (model.secondLineIsVisible) View.VISIBLE
                else View.GONE
        }
        binding.achievementCellRecipientPreviewThirdLine.run {
            text = model.thirdLineName
            visibility =
                if (model.thirdLineNameIsVisible) View.VISIBLE
                else View.GONE
        }
    }

}
