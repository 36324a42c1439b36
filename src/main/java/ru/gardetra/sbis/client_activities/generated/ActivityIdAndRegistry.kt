/*
 * Holds an activity's id, type and registry, and identifies it by id alone, so values differing
 * only in type or registry share one identifier.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class ActivityIdAndRegistry(
    var id : String = "",
    var type : String = "",
    var registry : ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS
) : IdentifierProtocol<ParcelableTuple1<String>> {
    override val identifier: ParcelableTuple1<String> get() = ParcelableTuple1(id)
}
