/*
 * Parcelable filter holding a person's UUID, an optional chainId that defaults to null, and a year
 * that defaults to 0.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacationByYearFilter(
    var personUuid: UUID,
    var chainId: Long? = null,
    var year: Long = 0L
): Parcelable
