/*
 * Merges the record book controller's refresh and error events into one map-based callback. Each
 * map is tagged under the type key so the receiver can tell the two apart. Both controller
 * subscriptions are made when the object is constructed, and they are enabled or disabled
 * together.
 */
package ru.gardetra.sbis.cadres.data

import ru.gardetra.sbis.cadres.data.RefreshCallbackConstants.CADRES_TYPE_KEY
import ru.gardetra.sbis.cadres.data.RefreshCallbackConstants.ERROR_EVENT
import ru.gardetra.sbis.cadres.data.RefreshCallbackConstants.EVENT
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.record_book.generated.DataErrorCallback
import ru.gardetra.sbis.record_book.generated.DataRefreshedCallback
import ru.gardetra.sbis.record_book.generated.EmploymentRecordBook
import ru.gardetra.sbis.record_book.generated.ErrorInformation
import ru.gardetra.sbis.record_book.generated.RefreshedMethodEnum

/**
 * Подписка на обновление данных и ошибки контроллера с использованием стандартного колбека.
 * Событие дополняется параметром, по которому определяется тип события.
 */
internal class DataRefreshedAndErrorSubscription(
    controller: EmploymentRecordBook,
    callback: (Map<String, String>) -> Unit,
) : Subscription() {
    private val dataRefreshedSub = controller.dataRefreshed().subscribe(object : DataRefreshedCallback() {
        override fun onEvent(refreshType: RefreshedMethodEnum) {
            // Refreshes for other methods are dropped; only RECORD_BOOK produces a map, namely
            // {type=event}.
            if (refreshType == RefreshedMethodEnum.RECORD_BOOK) {
                callback(mapOf(CADRES_TYPE_KEY to EVENT))
            }
        }
    })

    private val errorSub = controller.dataError().subscribe(object : DataErrorCallback() {
        override fun onEvent(error: ErrorInformation) {
            // Every error is forwarded as {type=error, error=message}, because ERROR_EVENT and the
            // message key are both "error".
            callback(
                mapOf(
                    CADRES_TYPE_KEY to ERROR_EVENT,
                    "error" to error.msg,
                )
            )
        }
    })

    /**
     * Toggles both underlying subscriptions, in the same order as enable, so they stay in step.
     */
    override fun disable() {
        dataRefreshedSub.disable()
        errorSub.disable()
    }

    override fun enable() {
        dataRefreshedSub.enable()
        errorSub.enable()
    }
}
