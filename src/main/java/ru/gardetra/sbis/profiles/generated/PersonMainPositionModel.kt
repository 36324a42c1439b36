package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация об основной должности.
 *
 * @property uuid uuid контакта.
 * @property lastUpdateTimestamp время последней успешной синхронизации данных.
 * @property lastUpdateTryTimestamp время последней попытки получения данных.
 * @property clientId идентификатор клиента (участника взаимодействия).
 * @property companyName отображаемое название организации.
 * @property department отображаемое название подразделения.
 * @property position отображаемое название должности.
 */
@Keep
data class PersonMainPositionModel(
    var uuid: UUID = UUID(0L, 0L),
    var lastUpdateTimestamp: Long? = null,
    var lastUpdateTryTimestamp: Long? = null,
    var clientId: Int? = null,
    var companyName: String? = null,
    var department: String? = null,
    var position: String? = null,
)
