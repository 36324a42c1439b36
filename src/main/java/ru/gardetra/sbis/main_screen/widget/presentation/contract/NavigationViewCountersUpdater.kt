package ru.gardetra.sbis.main_screen.widget.presentation.contract

/** Интерфейс обновления счетчиков на меню. */
interface NavigationViewCountersUpdater {

    /**
     * Обновление счетчиков пунктов меню.
     */
    fun updateCounters()
}
