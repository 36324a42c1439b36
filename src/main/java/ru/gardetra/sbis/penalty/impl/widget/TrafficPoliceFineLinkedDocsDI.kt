/*
 * Field-less parcelable LinkedDocsDI that defers fetching MobileLinkedDocument from the fine
 * service's docflow provider.
 */
package ru.gardetra.sbis.penalty.impl.widget

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService

@Parcelize
internal class TrafficPoliceFineLinkedDocsDI(
) : LinkedDocsDI {

    /**
     * Each call makes a new Lazy; the lookup runs at its first value read.
     */
    override fun mobileLinkedDocument(): Lazy<MobileLinkedDocument> = lazy {
        TrafficPoliceFineService.instance().docflowApiProvider().getMobileLinkedDocument()
    }
}
