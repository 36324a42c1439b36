package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Место совпадения результата поиска.
 */
@Keep
enum class SearchResultPlace {
    AUTHOR,
}
