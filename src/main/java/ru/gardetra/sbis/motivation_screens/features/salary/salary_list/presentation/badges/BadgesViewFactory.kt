/*
 * Inflates a new BadgeItemView from the badge_item_view layout on each call, so callers such as a
 * view pool get fresh badge views through the ViewFactory interface.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.badges

import android.content.Context
import android.view.LayoutInflater
import ru.gardetra.sbis.design.view_factory.ViewFactory
import ru.gardetra.sbis.motivation_screens.R

/**
 * View factory for creating badge view
 */
internal class BadgesViewFactory(private val context: Context) : ViewFactory<BadgeItemView> {

    override fun createView(): BadgeItemView {
        // Inflated with no parent and not attached, so the view stays detached; the cast throws
        // ClassCastException if the layout's root is not BadgeItemView.
        return LayoutInflater.from(context).inflate(R.layout.badge_item_view, null, false) as BadgeItemView
    }
}
