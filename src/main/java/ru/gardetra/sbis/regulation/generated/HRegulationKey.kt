/*
 * Wraps a single UUID as a Parcelable regulation key.
 */
package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HRegulationKey(
    var uuid: UUID
) : Parcelable
