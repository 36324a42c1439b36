package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.player_component

/** Тип значения. */
enum class ValueType {
    /** Количество. */
    QUANTITY,

    /** Денежная сумма. */
    MONEY,

    /** Время. */
    TIME,

    /** Проценты. */
    PERCENT,
}
