/*
 * Reacts to the outcome of approving or unapproving the vacation schedule: for each emitted result
 * it shows an informer whose text depends on the verify flag given at construction, then asks the
 * executor to refresh the collection.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.VerifiedParam

/**
 * Коллектор для обработки данных о результате утверждения/отмены утверждения графика отпусков.
 *
 * @param verify Утвердить ли график.
 * @param executor Экзекьютор сторы с экраном ГПД.
 */
internal class VerifyResultCollector(
    private val verify: Boolean,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl
) : FlowCollector<ReadResult<VerifiedParam>> {

    /**
     * The result's content is not inspected; any emission counts as completion.
     */
    override suspend fun emit(returnParam: ReadResult<VerifiedParam>) {
        executor.publishLabel(
            if (verify) {
                ScheduleVacationListStore.Label.ShowInformer(
                    PlatformSbisString.Res(R.string.schedule_vacation_common_closed_for_changes)
                )
            } else {
                ScheduleVacationListStore.Label.ShowInformer(
                    PlatformSbisString.Res(R.string.schedule_vacation_common_opened_for_changes)
                )
            }
        )
        // The refresh follows the informer, once per emitted result.
        executor.collectionRefresh()
    }
}
