/*
 * Carries a company's id, name and optional address as a Parcelable value.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
public data class OffsiteWorkCompanyInfo(
    var id: Long = 0L,
    var name: String = "",
    var address: String? = null
): Parcelable
