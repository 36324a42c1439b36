package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesState

/**
 * Коллектор для обработки результата проверки правил `checkRules`.
 *
 * @param executor Экзекьютор сторы с экраном ГПД.
 * @param state Состояние сторы с экраном ГПД.
 *
 * @see ScheduleVacationListStore.State
 */
internal class CheckRulesCollector(
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationListStore.State
) : FlowCollector<CheckRulesResult> {

    override suspend fun emit(returnParam: CheckRulesResult) {
        // Only SUCCESS calls passageGo; WARNING and every other state publish the whole result as
        // ShowCheckRules instead.
        when (returnParam.checkRulesState) {
            CheckRulesState.SUCCESS -> {
                // The state provider is passed on uninvoked, so passageGo reads State itself.
                executor.passageGo(state)
            }
            CheckRulesState.WARNING -> executor.publishLabel(
                ScheduleVacationListStore.Label.ShowCheckRules(returnParam)
            )
            else -> executor.publishLabel(
                ScheduleVacationListStore.Label.ShowCheckRules(returnParam)
            )
        }
    }
}
