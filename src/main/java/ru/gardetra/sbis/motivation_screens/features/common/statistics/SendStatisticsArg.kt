package ru.gardetra.sbis.motivation_screens.features.common.statistics

import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService

/**
 * Аргументы для отправки статистики
 * @property statisticsService сервис, взаимодействующий со статистикой
 */
interface SendStatisticsArg {
    /**
     * Service that a StatisticsNode's send function is invoked on.
     */
    val statisticsService: MotivationStatisticsService
}
