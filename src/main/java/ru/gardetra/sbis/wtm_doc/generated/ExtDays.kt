/*
 * Parcelable record holding a whole Int day count and a title, defaulting to zero and empty.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ExtDays (
    var days: Int = 0,
    var title: String = ""
) : Parcelable
