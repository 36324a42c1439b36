package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.models

/**
 * Положение выбранного кванта (месяца, квартала) среди соседних выбранных: с какими сторонами он
 * соединяется с выделением соседей.
 */
internal enum class QuantumPlacementType {
    SINGLE,
    MULTIPLE,
    NO_LEFT,
    NO_RIGHT,
    NO_TOP,
    NO_BOTTOM,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    IN_LINE,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
