package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Насыщенность.
 */
@Keep
@Parcelize
data class Saturate(
    /** Насыщенность. */
    var value: Double = 0.0
) : Parcelable {
    /**
     * Like Opacity, Saturate() holds 0.0 rather than DEFAULT_VALUE 1.0 under key "saturate".
     */
    companion object {
        /** Ключ насыщенности в конфигурации онлайн тем. */
        const val ONLINE_THEMING_KEY = "saturate"
        /** Значение по-умолчанию. */
        const val DEFAULT_VALUE = 1.0
    }
}
