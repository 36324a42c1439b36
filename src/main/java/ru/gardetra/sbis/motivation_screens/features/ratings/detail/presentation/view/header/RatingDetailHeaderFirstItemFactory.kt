/*
 * Supplies the rating details list with its first entry: a header item inside a section with
 * default options.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.header

import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsHeaderCellBinding

internal class RatingDetailHeaderFirstItemFactory(
    private val bindingProvider: () -> MotivationRatingDetailsHeaderCellBinding
) : FirstItemFactory<RatingDetailHeaderItem> {

    override fun create(): ItemWithSection<RatingDetailHeaderItem> {
        // Each call builds a new helper around the same provider, so every created item gets its
        // binding from it.
        return ItemWithSection(Options(), RatingDetailHeaderItem(RatingDetailHeaderHelper(bindingProvider)))
    }
}
