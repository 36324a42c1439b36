/*
 * Reacts to controller refresh events: on a has-access refresh it re-reads access for one profile
 * and pushes the Boolean into a channel.
 */
package ru.gardetra.sbis.cadres.features.recordbook.data

import java.util.UUID
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.cadres.generated.DataRefreshedCallback
import ru.gardetra.sbis.cadres.generated.EmploymentRecordBook
import ru.gardetra.sbis.cadres.generated.RecordBookFilter
import ru.gardetra.sbis.cadres.generated.RefreshedMethodEnum
import timber.log.Timber

/**
 * Класс слушателя событий обновления контроллера трудовой книжки.
 */
class Callback(
    private val controller: EmploymentRecordBook,
    private val profileUUID: UUID,
    private val channel: SendChannel<Boolean>
) : DataRefreshedCallback() {
    override fun onEvent(rme: RefreshedMethodEnum) {
        if (rme == RefreshedMethodEnum.HAS_ACCESS) {
            runCatching {
                // Exceptions from hasAccessRefresh are caught and only logged, so they never reach
                // the event dispatcher; trySendBlocking waits for channel space instead of
                // dropping the value.
                channel.trySendBlocking(controller.hasAccessRefresh(RecordBookFilter(profileUUID)))
            }.onFailure { e ->
                Timber.e(e, "There is an error in updating hasAccess to recordbook")
            }
        }
    }
}
