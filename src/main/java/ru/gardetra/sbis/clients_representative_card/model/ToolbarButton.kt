package ru.gardetra.sbis.clients_representative_card.model

/**
 * Перечисляет кнопки в тулбаре
 */
enum class ToolbarButton {
    EDIT,
    APPLY
}
