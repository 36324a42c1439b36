package ru.gardetra.sbis.meeting.cards.host.navigation

/**
 * Роутер с навигацией назад по стеку экранов.
 */
interface BackNavigationRouter {

    /** Вернуться на предыдущий экран. */
    fun popBackStack(): Boolean
}
