/*
 * Holds one client activity record as a data class of mutable properties, each with a default, so
 * an instance can be built with no arguments and filled in later. The date defaults to the moment
 * of construction, and syncState defaults to SYNCED. Generated equality and hashing compare every
 * property, while the identity reported through IdentifierProtocol depends on id alone.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Модель клиентской активности
 */
@Keep
data class ClientActivityModel(
    var id: String = "",
    var registry: ActivityRegistry? = null,
    var type: String = "",
    var objectId: UUID? = null,
    var header: String? = null,
    var title: String? = null,
    var titleComment: String? = null,
    var text: String? = null,
    var textPref: String? = null,
    var iconId: String? = null,
    var iconStatus: String? = null,
    var comment: String? = null,
    var date: Date = Date(),
    var summ: Double? = null,
    var bonuses: Int? = null,
    var responsibleId: UUID? = null,
    var responsibleName: String? = null,
    var responsiblePhoto: String? = null,
    var startPhase: String? = null,
    var finishPhase: String? = null,
    var passIconId: String? = null,
    var passIconStatus: String? = null,
    var canBeRelevant: Boolean? = null,
    var clientId: UUID? = null,
    var sync: Date? = null,
    var syncState: SyncStates = SyncStates.SYNCED,
    var syncError: String? = null,
    var recCursor: String = "",
    var displayText: String? = null,
    var canDelete: Boolean? = null,
    var linkedDocumentId: UUID? = null,
    var linkedDocumentType: String? = null,
    var contactType: Long? = null,
    var regulationId: UUID? = null,
    var contactDataId: Long? = null,
    var contactDataAssigneeId: Long? = null,
    var contactDataAssignee: String? = null,
    var contactDataType: Short? = null,
    var clientPk: Long? = null,
    var reminder: Int? = null
) : IdentifierProtocol<ParcelableTuple1<String>> {

    // Built anew from the current id on every read rather than stored, so reassigning id changes
    // it at once. Two models that differ only in other properties yield tuples built from the same
    // id.
    override val identifier: ParcelableTuple1<String>
        get() = ParcelableTuple1(id)
}
