package ru.gardetra.sbis.widget_player.layout.widget.memory

/**
 * Реестр тех, кто отдаёт память по сигналу системы о её нехватке.
 */
interface WidgetMemoryTrimRegistry {

    /**
     * Подписать [trimmer] на сигналы о нехватке памяти.
     */
    fun register(trimmer: WidgetMemoryTrimmer)

    /**
     * Отписать [trimmer].
     */
    fun unregister(trimmer: WidgetMemoryTrimmer)
}
