/*
 * Lists three count cases: a single item, a list, or nothing.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep

@Keep
enum class CountType {
    ONE,
    LIST,
    EMPTY;
}
