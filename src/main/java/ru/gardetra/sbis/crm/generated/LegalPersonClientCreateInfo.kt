package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Параметры создания клиента - юридического лица.
 *
 * @property type тип клиента
 */
@Keep
data class LegalPersonClientCreateInfo(
    var type: ClientType = ClientType.COMPANY
)
