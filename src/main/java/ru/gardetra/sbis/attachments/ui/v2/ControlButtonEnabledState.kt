package ru.gardetra.sbis.attachments.ui.v2

/**
 * Информация об активности кнопки управления
 *
 * @param buttonId идентификатор кнопки
 * @param isEnabled является ли кнопка активной
 */
data class ControlButtonEnabledState(
    val buttonId: Int,
    val isEnabled: Boolean,
)
