/*
 * Supplies badge views from the given BadgesViewPool and puts released ones back; if take() yields
 * null, the !! throws a NullPointerException.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.badges

/**
 * Используется пул шаблонов значков, переданных в конструктор.
 */
internal class BadgeListViewManagerWithPool(
    private val badgeViewPool: BadgesViewPool
) : BadgesLayoutManager() {

    override fun releaseBadgeView(view: BadgeItemView) {
        badgeViewPool.put(view)
    }

    override fun takeBadgeView(): BadgeItemView {
        return badgeViewPool.take()!!
    }

}
