package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Элемент списка контактов клиента: представитель или контактные данные.
 */
@Keep
data class ClientContactItem(
    var value: ClientContactModel = ClientContactModel()
)
