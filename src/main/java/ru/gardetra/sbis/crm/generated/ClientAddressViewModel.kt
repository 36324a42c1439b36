package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Адрес клиента в карточке.
 *
 * @property id идентификатор адреса
 * @property address адрес
 */
@Keep
data class ClientAddressViewModel(
    var id: UUID = UUID.randomUUID(),
    var address: String = ""
)
