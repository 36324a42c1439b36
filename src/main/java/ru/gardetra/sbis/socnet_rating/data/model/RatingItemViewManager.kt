/*
 * Hands out and takes back views through two separate pools: rating item views go to and from one
 * pool, and diff text views go to and from the other.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import android.widget.TextView
import ru.gardetra.sbis.socnet_rating.view.RatingView

class RatingItemViewManager(
    private val ratingViewPool: RatingItemViewPool,
    private val ratingDiffViewPool: RatingDiffItemViewPool
) {

    fun takeItemView(): RatingView =
        ratingViewPool.take()

    fun releaseItemView(view: RatingView) {
        ratingViewPool.put(view)
    }

    fun takeDiffView(): TextView =
        ratingDiffViewPool.take()

    fun releaseDiffView(view: TextView) {
        ratingDiffViewPool.put(view)
    }
}
