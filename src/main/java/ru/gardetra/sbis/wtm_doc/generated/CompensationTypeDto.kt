/*
 * Describes one compensation type; Parcelize generates the Parcelable code, so instances can
 * travel in Android bundles and intents.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompensationTypeDto(
    var id: Long = 0L,
    var descr: String = "",
    var daysCnt: Double = 0.0,
    var isDirectory: Boolean = false,
): Parcelable {
}
