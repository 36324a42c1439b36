package ru.gardetra.sbis.widget_player.layout.widget.memory

/**
 * Инструмент для высвобождения памяти, используемой виджетами.
 */
fun interface WidgetMemoryTrimmer {

    /**
     * Высвободить память по нагрузке [type].
     */
    fun trim(type: WidgetMemoryTrimType)
}
