/*
 * Builds RatingView instances for a view factory, setting wrap-content layout params on each view
 * before it is returned.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.socnet_rating.view.RatingView

internal class RatingItemViewFactory(
    private val context: Context
) : ViewFactory<RatingView> {

    override fun createView(): RatingView =
        RatingView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
}
