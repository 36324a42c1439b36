package ru.gardetra.sbis.calendar.screens.calendar_map_informer.contract

/**
 * Контракт экрана информера карты календаря.
 */
interface CalendarMapInformerScreenApi {

    /**
     * Asks the informer screen to load its data again.
     */
    fun reloadData()

}
