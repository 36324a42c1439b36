/*
 * Subscribes to the controller's fund refresh event while the object is being constructed, and
 * keeps the resulting Subscription in dataRefreshedSub.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

import ru.gardetra.sbis.piv_document.generated.FundRefreshedCallback
import ru.gardetra.sbis.piv_document.generated.PivDocumentController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка над "fundRefreshed" от [PivDocumentController].
 */
internal class PivFundsDataRefreshedAndErrorSubscription(
    controller: PivDocumentController,
    function: (Map<String, String>) -> Unit
) : BasePivSubscription(controller, function) {

    override val dataRefreshedSub: Subscription = controller.fundRefreshed()
        .subscribe(object : FundRefreshedCallback() {
            // Each event calls the function with the single entry type to event. The id and flag
            // are ignored.
            override fun onEvent(id: Long, flag: Boolean) = function(mapOf("type" to "event"))
        })
}
