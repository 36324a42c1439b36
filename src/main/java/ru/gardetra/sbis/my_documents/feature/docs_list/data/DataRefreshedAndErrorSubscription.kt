/*
 * Bundles two controller subscriptions, data refresh and user error, into one Subscription that is
 * switched on and off as a whole, and reports both kinds of event to one callback as a string map
 * told apart by its "type" key.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.data

import ru.gardetra.sbis.mydoc.generated.DataRefreshedCallback
import ru.gardetra.sbis.mydoc.generated.ErrorType
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController
import ru.gardetra.sbis.mydoc.generated.UserErrorCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Класс для подписки на событие с типом [DataRefreshedCallback] и на события связанные с ошибками.
 */
internal class DataRefreshedAndErrorSubscription(
    controller: MyDocumentsController,
    callback: (Map<String, String>) -> Unit
) : Subscription() {

    private val dataRefreshedSub = controller.dataRefreshed().subscribe(object : DataRefreshedCallback() {
        override fun onEvent() {
            callback.invoke(mapOf("type" to "event"))
        }
    })

    private val errorSub = controller.userError().subscribe(object : UserErrorCallback() {
        override fun onEvent(type: ErrorType, errorText: String) {
            // The error type name is used twice, so a type named E with text T gives {"type":
            // "error", "error": "E", "E": "T"}.
            callback.invoke(mapOf(
                "type" to "error",
                "error" to type.name,
                type.name to errorText
            ))
        }
    })

    /**
     * Acts on both inner subscriptions, so neither keeps firing alone.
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
