/*
 * One-shot events from the store; each label applies itself to the router, so whoever receives it
 * only has to call handle.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeVM
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListRouter

/**
 * Список возможных событий.
 */
interface Label {

    /**
     * Обработать метку.
     */
    fun handle(router: ActualBadgeListRouter)

    /** Выбор значка. */
    class SelectBadge(private val badge: ActualBadgeVM?) : Label {
        override fun handle(router: ActualBadgeListRouter) {
            // The badge may be null and is passed on unchanged.
            router.selectBadge(badge)
        }
    }

    /**
     * Обновить видимость списка значков.
     */
    class ChangeVisibility(private val visibility: Int) : Label {
        override fun handle(router: ActualBadgeListRouter) {
            // Passes the raw visibility value to the router without changing the store state.
            router.changeVisibility(visibility)
        }
    }

}
