package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.diffutil

/**
 * Полезные нагрузки элемента.
 *
 * @property changeTimestamp флаг, указывающий что необходимо обновить отметку о времени
 * @property changeCurrentPhoto флаг, указывающий, что меняется аватар элемента
 */
data class ThemeChangePayload(
    val changeTimestamp: Boolean = false,
    val changeCurrentPhoto: Boolean = false
)
