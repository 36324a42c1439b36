/*
 * Shows a value row: a title, an optional icon sized in pixels by IconSize.X6L, and a comment and
 * value that disappear when empty.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.cells.value

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesCellValueBinding
import ru.gardetra.sbis.motivation_screens.features.common.setPlaceholderImage

class IncentivesValueViewHolder(
    private val binding: MotivationIncentivesCellValueBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set once per holder, not on each bind.
     */
    init {
        binding.motivationIncentivesCellValueIcon.setPlaceholderImage(
            R.drawable.motivation_ic_image_placeholder
        )
    }

    /**
     * Empty text collapses the view with GONE; the text is still assigned so a recycled row drops
     * its old content.
     */
    private fun SbisTextView.setTextAndVisibility(text: CharSequence) {
        visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        this.text = text
    }

    fun bind(model: IncentivesValueModel) {
        binding.motivationIncentivesCellValueTitle.text = model.title
        with(binding.motivationIncentivesCellValueIcon) {
            visibility = if (model.hasIcon) View.VISIBLE else View.GONE
            // The URL is built even when the icon is hidden; an empty template yields an empty
            // string.
            setImageURI(model.buildUrl(IconSize.X6L.getDimenPx(binding.root.context)))
        }
        binding.motivationIncentivesCellValueComment.setTextAndVisibility(model.comment)
        // A null value becomes empty text and so hides the value view.
        binding.motivationIncentivesCellValue.setTextAndVisibility(
            model
                .value
                ?.toDisplay(binding.root.context)
                ?: ""
        )
    }
}
