/*
 * Supplies the badge item layout to MotivationViewFactory, so each view it inflates with the
 * current theme is a BadgeItemView.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

import android.content.Context

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.motivation.R

/**
 * Фабрика для создания View достижений
 */
internal class BadgesViewFactory(
    context: Context
) : MotivationViewFactory<BadgeItemView>(context) {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.motivation_badge_item_view

}
