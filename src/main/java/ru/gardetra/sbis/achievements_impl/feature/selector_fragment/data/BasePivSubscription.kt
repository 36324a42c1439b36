/*
 * Pairs the controller's data-error subscription with a data-refresh subscription from the
 * subclass, so that enable and disable switch both together. Each error reaches the callback as a
 * map with type "error", the error code name under "error", and the message keyed by that code
 * name. FundsListWrapper.refresh reads the first two keys.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

import ru.gardetra.sbis.piv_document.generated.DataErrorCallback
import ru.gardetra.sbis.piv_document.generated.ErrorInformation
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.platform.generated.Subscription

abstract class BasePivSubscription(
    controller: PivDocumentController,
    callback: (Map<String, String>) -> Unit
) : Subscription() {

    private val errorSub = controller.dataError().subscribe(object : DataErrorCallback() {
        override fun onEvent(information: ErrorInformation) {
            callback(
                mapOf(
                    "type" to "error",
                    "error" to information.errorCode.name,
                    information.errorCode.name to information.errorMsg
                )
            )
        }
    })

    override fun disable() {
        dataRefreshedSub.disable()
        errorSub.disable()
    }

    override fun enable() {
        dataRefreshedSub.enable()
        errorSub.enable()
    }

    abstract val dataRefreshedSub: Subscription
}
