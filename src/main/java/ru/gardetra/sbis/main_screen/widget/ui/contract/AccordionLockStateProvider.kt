package ru.gardetra.sbis.main_screen.widget.ui.contract

import kotlinx.coroutines.flow.StateFlow

/**
 * Поставщик информации о состоянии блокировки аккордиона.
 */
interface AccordionLockStateProvider {

    /**
     * Текущее состояние блокировки аккордиона.
     */
    val lockState: StateFlow<Boolean>
}
