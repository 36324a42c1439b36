/*
 * Contact sort order enum; BY_DATE is its only value.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Сортировка контактов */
@Keep
enum class SortContacts {
    BY_DATE
}
