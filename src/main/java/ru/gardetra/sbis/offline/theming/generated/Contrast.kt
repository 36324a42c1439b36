/*
 * Wraps a single contrast filter value so it can be passed between Android components, and its
 * companion holds the online configuration key and a default of 1.0.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Contrast(
    var value: Double = 0.0,
) : Parcelable {

    companion object {
        /**
         * Ключ в онлайн-конфигурации.
         */
        const val ONLINE_THEMING_KEY = "contrast"

        /**
         * Дефолтное значение по умолчанию.
         */
        const val DEFAULT_VALUE: Double = 1.0
    }
}
