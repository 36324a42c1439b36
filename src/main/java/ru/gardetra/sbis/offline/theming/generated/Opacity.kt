package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Непрозрачность.
 */
@Keep
@Parcelize
data class Opacity(
    /** Непрозрачность. */
    var value: Double = 0.0
) : Parcelable {
    /**
     * Opacity() holds 0.0, not DEFAULT_VALUE 1.0; the key names it in online theming config.
     */
    companion object {
        /** Ключ непрозрачности в конфигурации онлайн тем. */
        const val ONLINE_THEMING_KEY = "opacity"
        /** Значение по-умолчанию. */
        const val DEFAULT_VALUE = 1.0
    }
}
