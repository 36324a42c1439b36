/*
 * Subscribes to the controller's type refresh event during construction and keeps the Subscription
 * in dataRefreshedSub. Each event, whatever its uuid (null included), reports the map type to
 * event, which PivTypesListWrapper.refresh turns into a full typesListRefresh.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

import java.util.UUID
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.piv_document.generated.TypeRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка над "typeRefreshed" от [PivDocumentController].
 */
internal class PivTypeDataRefreshedAndErrorSubscription(
    controller: PivDocumentController,
    function: (Map<String, String>) -> Unit
) : BasePivSubscription(controller, function) {

    override val dataRefreshedSub: Subscription = controller.typeRefreshed()
        .subscribe(object : TypeRefreshedCallback() {
            override fun onEvent(uuid: UUID?) {
                function(mapOf("type" to "event"))
            }
        })
}
