package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Группа (тег или папка) клиента.
 */
@Keep
data class ClientGroup(
    var id: UUID = UUID(0, 0),
    var name: String = "",
    var style: Int? = null,
    var type: ClientGroupType = ClientGroupType.TAG
)
