/*
 * Parcelable pairing of a vacation ground, defaulting to SPECIAL_CONDITIONS, with an optional
 * description.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GroundsRecDto(
    var ground: VacationGround = VacationGround.SPECIAL_CONDITIONS,
    var groundDescription: String? = null
) : Parcelable
