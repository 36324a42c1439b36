/*
 * Lists department scopes; ordinal values follow the declaration order below.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Тип отдела
 */
@Keep
enum class VSDivisionType {
    ALL,
    MY,
    MY_DIVISION
}
