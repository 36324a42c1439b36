/*
 * Labels carry their own reaction: each label implements handle, and NavigateBack calls
 * navigateBack on the router it is given.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.store

import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter

/**
 * Лейблы стора выплат
 *
 */
sealed interface Label {

    /**
     * Вернуться назад
     *
     */
    object NavigateBack : Label {

        override fun handle(router: NavigateBackRouter) {
            router.navigateBack()
        }
    }

    fun handle(router: NavigateBackRouter)
}
