/*
 * Gives a field-less parcelable DocflowApiContainer, so parceling it stores no state and any copy
 * behaves the same.
 */
package ru.gardetra.sbis.penalty.impl.widget

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineService

@Parcelize
internal class TPFDocflowApiProviderParcelable(
) : DocflowApiContainer {

    /**
     * Looked up anew on every read.
     */
    override val docflowApi: DocflowApiProvider
        get() = TrafficPoliceFineService.instance().docflowApiProvider()

}
