package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Тип клиентов в фильтре списка.
 */
@Keep
enum class ClientTypeFilter {
    COMPANY,
    PERSON,
    INDIVIDUAL_ENTREPRENEUR,
    PEASANT_FARM,
    STATE_INSPECTION,
    ORGANIZATIONS
}
