package ru.gardetra.sbis.motivation_screens.features.common.statistics

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseAction

/**
 * Действие отправки статистики
 * @property node узел, с помощью которого формируется статистика
 */
class SendStatisticsAction<ARGS: SendStatisticsArg>(
    private val node: StatisticsNode
) : BaseAction<ARGS> {
    /**
     * The node decides which service method runs, and the argument only supplies the service.
     */
    override fun handle(arg: ARGS) {
        node.send.invoke(arg.statisticsService)
    }
}
