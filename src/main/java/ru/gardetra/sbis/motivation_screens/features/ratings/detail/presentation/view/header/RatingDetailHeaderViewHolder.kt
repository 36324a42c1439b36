/*
 * Keeps the header cell binding public and gives its root view to RecyclerView.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.header

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsHeaderCellBinding

internal class RatingDetailHeaderViewHolder(
    val binding: MotivationRatingDetailsHeaderCellBinding
) : RecyclerView.ViewHolder(binding.root)
