/*
 * Enum of client kinds; LegalPersonClientCreateInfo defaults to COMPANY.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип клиента.
 */
@Keep
enum class ClientType {
    COMPANY,
    PERSON,
    INDIVIDUAL_ENTREPRENEUR,
    PEASANT_FARM,
    STATE_INSPECTION
}
