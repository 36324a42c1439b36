/*
 * Lists the fields of a phase view item that search highlights can refer to; TITLE is the only
 * one.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

@Keep
enum class HPhaseViewItemSearchFields {
    TITLE
}
