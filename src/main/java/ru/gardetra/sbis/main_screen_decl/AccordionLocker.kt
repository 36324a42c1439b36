package ru.gardetra.sbis.main_screen_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/** SDK. Feature интерфейс для блокировки аккордеона */
interface AccordionLocker : Feature {

    /** Заблокировать аккордеон. */
    fun lockAccordion()

    /** Разблокировать аккордеон. */
    fun unlockAccordion()
}
