package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.crm.generated.ContactDataType

/**
 * Карточка запланированной активности
 */
@Keep
data class PlannedEventCardViewModel(var id: String = "",
    var objectId: UUID? = null,
    var registry: ActivityRegistry = ActivityRegistry.ACTIVITIES_AND_DOCUMENTS,
    var comment: String? = null,
    var date: Date = Date(),
    var responsibleId: UUID? = null,
    var responsibleName: String? = null,
    var responsiblePhoto: String? = null,
    var contactType: Long? = null,
    var contact: ContactTypesModel? = null,
    var regulationId: UUID? = null,
    var regulationName: String? = null,
    var contactDataId: Long? = null,
    var contactDataAssigneeId: Long? = null,
    var contactDataType: Short? = null,
    var contactDataTypeEnum: ContactDataType? = null,
    var contactDataAssignee: String? = null,
    var contactDataValue: String? = null,
    var clientId: UUID? = null,
    var clientPk: Long? = null,
    var reminder: Int? = null,
    var syncState: SyncStates? = null,
    var syncError: String? = null
)
