package ru.gardetra.sbis.widget_player.widget.column

/**
 * Ориентация расположения колонок в [ColumnLayoutView].
 */
internal enum class ColumnLayoutOrientation {
    /** Вертикальное расположение. */
    VERTICAL,

    /** Горизонтальное расположение. */
    HORIZONTAL
}
