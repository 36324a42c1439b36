package ru.gardetra.sbis.contractors.validators.generated

import androidx.annotation.Keep

/**
 * Тип контрагента, по правилам которого проверяются реквизиты.
 */
@Keep
enum class ContractorType {
    ORGANIZATION,
    ENTREPRENEUR,
    INDIVIDUAL
}
