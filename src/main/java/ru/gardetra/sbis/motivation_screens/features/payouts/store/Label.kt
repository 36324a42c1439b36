package ru.gardetra.sbis.motivation_screens.features.payouts.store

import ru.gardetra.sbis.motivation_common.navigation.NavigateBackRouter

/**
 * Labels of MVI implementation
 *
 * @property NavigateBack action for invoking navigate back
 */
sealed interface Label {

    /**
     * Handle label using navigate back router
     */
    fun handle(router: NavigateBackRouter)

    /**
     * A one-off event with no data. It does nothing until handled, and it calls whatever router is
     * passed in, so it keeps no reference to one.
     */
    object NavigateBack : Label {
        override fun handle(router: NavigateBackRouter) {
            router.navigateBack()
        }
    }
}
