/*
 * Wraps a single hue rotation filter value, which starts at DEFAULT_VALUE (0.0) and is read from
 * the online configuration under the "temperature" key.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HueRotate(
    var value: Double = DEFAULT_VALUE,
) : Parcelable {

    companion object {
        /**
         * Ключ в онлайн-конфигурации.
         */
        const val ONLINE_THEMING_KEY = "temperature"

        /**
         * Дефолтное значение по умолчанию.
         */
        const val DEFAULT_VALUE: Double = 0.0
    }
}
