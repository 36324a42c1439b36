package ru.gardetra.sbis.design.message_panel.decl.record

/**
 * Позиция кнопки записи на панели сообщений, от которой отображается управление записью.
 *
 * @property x координата центра кнопки по горизонтали.
 * @property y координата центра кнопки по вертикали.
 */
data class RecordControlButtonPosition(
    val x: Int = 0,
    val y: Int = 0
)
