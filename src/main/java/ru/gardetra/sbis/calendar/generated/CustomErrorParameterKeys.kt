/*
 * Provides TEXT, a constant string key, from the companion object of a placeholder data class.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class CustomErrorParameterKeys(
    val dummy: Unit? = null
) {

    companion object {

        /**
         * Текст.
         */
        const val TEXT = "Text"

    }

}
