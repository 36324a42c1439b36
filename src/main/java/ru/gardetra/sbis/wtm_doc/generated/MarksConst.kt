/*
 * Exposes two compile-time string constants through a companion object; instances hold only a
 * nullable Unit.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
data class MarksConst(
    val dummy: Unit? = null
) {
    companion object {
        const val YAVO = "ЯВО"
        const val SO = "СО"
    }
}
