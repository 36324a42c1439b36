package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

/**
 * Описывает состояние экрана, относительно рассчёта
 * @property IDLE "Бездельничающий", ничего доп. не производим
 * @property CALCULATING производим какой-то расчёт
 * @property CALCULATED последний расчёт посчитан, больше ничего доп. не производим
 * @property ERROR  во время рассчёта произошла ошибка
 */
internal enum class CalculationState {
    IDLE,
    CALCULATING,
    CALCULATED,
    /**
     * Kept apart from CALCULATED so that a failed calculation can be told from a finished one.
     */
    ERROR
}
