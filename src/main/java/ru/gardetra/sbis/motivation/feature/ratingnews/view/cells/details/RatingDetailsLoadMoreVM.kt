/*
 * Pairs a rating id, mutable anchor and count text with a click callback that does nothing by
 * default.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details

internal data class RatingDetailsLoadMoreVM(
        val ratingId: Long,
        var moreCount: String,
        var anchorId: Int,
        var clickAction: (ratingId: Long, anchorId: Int) -> Unit = { _, _ -> }
)
