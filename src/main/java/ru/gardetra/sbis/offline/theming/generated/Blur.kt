/*
 * Wraps a Short blur value that defaults to DEFAULT_VALUE, 0, and keeps the constant key "blur"
 * with it.
 */
package ru.gardetra.sbis.offline.theming.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Blur(var value: Short = DEFAULT_VALUE) : Parcelable {
    companion object {
        const val ONLINE_THEMING_KEY = "blur"

        const val DEFAULT_VALUE: Short = 0
    }
}
