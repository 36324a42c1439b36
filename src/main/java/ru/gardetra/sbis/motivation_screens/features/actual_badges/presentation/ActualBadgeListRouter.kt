/*
 * Passes events from the actual-badge list view on to the listeners given at construction.
 * Visibility changes go to an optional callback. Badge taps go to the feature click listener,
 * after an ActualBadgeVM is turned into a BadgeItem built from its type and name.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.motivation_decl.features.achievements.ActualBadgeListFeature
import ru.gardetra.sbis.motivation_decl.features.achievements.BadgeItem
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Роутер для выполнения навигации из вью списка актуальных бейджей
 *
 * @param badgeClickListener слушатель клика по элементам списка - [ActualBadgeVM].
 * @param visibilityListener Слушатель видимости вью.
 */
class ActualBadgeListRouter(
    private val badgeClickListener: ActualBadgeListFeature.ActualBadgeViewClickListener,
    private val visibilityListener: ((visibility: Int) -> Unit)? = null
) : FragmentRouter(), Router<Fragment> {

    /**
     * If no visibility listener was given, this call does nothing.
     */
    fun changeVisibility(visibility: Int) {
        visibilityListener?.invoke(visibility)
    }

    fun selectBadge(badge: ActualBadgeVM?) {
        // A null badge, which the adapter sends for taps on a divider, is forwarded as a null
        // BadgeItem rather than being dropped.
        val badgeArg = when (badge) {
            null -> null
            else -> BadgeItem(badge.type, badge.name)
        }
        // The click listener is called on every tap, so it must handle a null argument.
        badgeClickListener.onClick(badgeArg)
    }

}
