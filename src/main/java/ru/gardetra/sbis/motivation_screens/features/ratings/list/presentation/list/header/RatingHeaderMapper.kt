/*
 * Builds a RatingHeader from the view model, copying id, name and period and leaving ratingDate
 * empty. Image info is added only when a banner exists, and it carries a callback that asks the
 * controller for a banner URL sized to the view.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.header

import androidx.core.graphics.toColorInt

import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingHeaderViewModel
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.ImageInfo
import ru.gardetra.sbis.motivation_screens.features.ratings.common.header.RatingHeader

import timber.log.Timber

class RatingHeaderMapper(
    private val controller: RatingController,
    private val colorParser: (String) -> Int = String::toColorInt
) {
    fun map(
        source: RatingHeaderViewModel
    ): RatingHeader = RatingHeader(
        id = source.ratingId,
        name = source.name,
        period = source.period,
        ratingDate = "",
        imageInfo = source.banner?.let {
            // The callback receives width then height, but the controller is called with height
            // before width, both widened to Long.
            ImageInfo(source.ratingId, it.dominantColor.parseColor(), it.isDarkTheme) { width, height ->
                controller.getRatingHeaderImageUrl(source.ratingId, height.toLong(), width.toLong())
            }
        }
    )

    private fun String.parseColor(): Int =
        try {
            // The stored color has no leading '#', so it is prefixed before parsing.
            colorParser("#$this")
        } catch (e: Exception) {
            Timber.e(e)
            // Any parse failure is logged and gives 0, the transparent color int, so a bad color
            // never breaks the header.
            0
        }
}
