/*
 * Carries a rating and anchor id into a click callback, by default a no-op.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details

internal data class RatingDetailsDotsVM(
        val ratingId: Long,
        val anchorId: Int,
        var clickAction: (ratingId: Long, anchorId: Int) -> Unit = { _, _ -> }
)
