package ru.gardetra.sbis.statistic.model

/**
 * Событие статистики использования.
 *
 * @property functional функционал (раздел, модуль), к которому относится событие
 * @property context контекст события внутри функционала
 * @property action действие пользователя или системы
 */
data class StatisticEvent(
    val functional: String,
    val context: String,
    val action: String
)
