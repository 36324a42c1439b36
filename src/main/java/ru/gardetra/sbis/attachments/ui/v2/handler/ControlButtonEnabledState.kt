package ru.gardetra.sbis.attachments.ui.v2.handler

/**
 * Класс, описывающий состояние кнопок.
 *
 * @property buttonId Идентификатор кнопки.
 * @property isEnabled Признак, доступно ли нажатие.
 */
data class ControlButtonEnabledState(val buttonId: Int, val isEnabled: Boolean)
