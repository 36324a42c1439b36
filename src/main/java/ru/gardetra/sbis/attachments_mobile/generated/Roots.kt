/*
 * String constants for root names; dummy exists because a data class requires a constructor
 * parameter.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

@Keep
data class Roots (
    val dummy: Unit? = null
){

    companion object {
        const val FAVORITES = "favorites"

        const val MYDOCS = "mydocs"

        const val COMMONDOCS = "commondocs"

        const val RECENT = "recent"
    }
}
