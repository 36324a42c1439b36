package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поле подсказки физического лица.
 */
@Keep
enum class IndividualSuggestField {
    NAME
}
