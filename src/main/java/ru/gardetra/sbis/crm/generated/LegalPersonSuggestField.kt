package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Поле подсказки юридического лица.
 */
@Keep
enum class LegalPersonSuggestField {
    NAME
}
