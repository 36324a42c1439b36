package ru.gardetra.sbis.widget_player.mvi_extensions.event

/**
 * Рассылает события view виджета.
 */
interface WidgetViewEventDispatcher<EVENT : Any> {

    /**
     * Разослать событие [event] подписчикам.
     */
    fun dispatch(event: EVENT)
}
