/*
 * Forwards refreshed position lists for one employee into a producer channel, ignoring refreshes
 * whose filter names another person UUID.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.wtm_doc.generated.PositionCallbackResult
import ru.gardetra.sbis.wtm_doc.generated.PositionController
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Коллбек для обновления данных по должностям.
 *
 * @param personUuid идентификатор сотрудника.
 */
class PositionsRefreshCallback(
    private val personUuid: UUID,
    private val scope: ProducerScope<ArrayList<PositionDto>>
) : PositionController.DataRefreshedCallback() {

    override fun onEvent(param: PositionCallbackResult) {
        if (param.filter.personUuid == personUuid) {
            // The channel is not closed here, so each matching refresh is delivered and the stream
            // stays open for later ones.
            scope.channel.trySendBlocking(param.positions)
        }
    }

}
