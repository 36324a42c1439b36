package ru.gardetra.sbis.cadres.recordbook.data

import java.util.UUID
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import ru.gardetra.sbis.record_book.generated.DataRefreshedCallback
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook
import ru.gardetra.sbis.record_book.generated.RecordBookFilter
import ru.gardetra.sbis.record_book.generated.RefreshedMethodEnum
import timber.log.Timber

/**
 * Колбек на актуализацию данных о наличии трудовой книжки.
 *
 * @param controller контроллер рекорбука.
 * @param profileUUID UUID текущего пользователя.
 * @param channel канал, в который будет отправляться актуализация данных.
 *
 */
internal class Callback(
    private val controller: EmploymentRecordBook,
    private val profileUUID: UUID,
    channel: SendChannel<Boolean>
) : DataRefreshedCallback() {

    private val channel: SendChannel<Boolean> = channel

    /**
     * Only HAS_ACCESS events trigger a refresh. Other refreshed methods are ignored.
     */
    override fun onEvent(method: RefreshedMethodEnum) {
        if (method == RefreshedMethodEnum.HAS_ACCESS) {
            // Errors from hasAccessRefresh or from sending are logged and swallowed, so they do
            // not propagate into the controller's callback.
            try {
                // This blocks the callback thread until the channel accepts the value. A closed
                // channel gives a failed result, not an exception.
                channel.trySendBlocking(
                    controller.hasAccessRefresh(RecordBookFilter(profileUUID))
                )
            } catch (ex: Throwable) {
                Timber.e(ex, "There is an error in updating hasAccess to recordbook")
            }
        }
    }
}
