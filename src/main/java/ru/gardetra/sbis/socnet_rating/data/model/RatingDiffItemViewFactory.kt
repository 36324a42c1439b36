/*
 * Supplies rating diff counter views to view factory consumers: each createView call builds a new
 * RatingDiffView from the held context and exposes it only as a TextView.
 */
package ru.gardetra.sbis.socnet_rating.data.model

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.socnet_rating.view.RatingDiffView

/**
 * Фабрика view счетчика длинного рейтинга ([RatingDiffView]).
 */
internal class RatingDiffItemViewFactory(
    private val context: Context
) : ViewFactory<TextView> {

    override fun createView(): TextView =
        RatingDiffView(context).apply {
            // Both dimensions wrap the content, so the counter sizes itself to its text.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
}
