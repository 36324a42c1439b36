/*
 * One position row, holding position, chain and organization ids with position and organization
 * names, all defaulted so it can be built without arguments.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PositionByYearDto(
    var positionId: Long = 0L,
    var chainId: Long = 0L,
    var organizationId: Long = 0L,
    var positionName: String = "",
    var organizationName: String = ""
): Parcelable
