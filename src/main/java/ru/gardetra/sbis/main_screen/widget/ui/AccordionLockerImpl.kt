/*
 * Holds one burger-menu lock flag that the locker methods write and the state-provider side
 * exposes to observers through the same flow.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.main_screen.widget.ui.contract.AccordionLockStateProvider
import ru.gardetra.sbis.main_screen_decl.AccordionLocker

/**
 * Привод заблокированности бургер-меню с расшаренным состоянием.
 */
internal class AccordionLockerImpl : AccordionLocker, AccordionLockStateProvider {

    /**
     * Starts unlocked, and repeated lock or unlock calls emit nothing new because a StateFlow
     * skips equal values.
     */
    override val lockState = MutableStateFlow(false)

    override fun lockAccordion() {
        lockState.value = true
    }

    override fun unlockAccordion() {
        lockState.value = false
    }
}
