/*
 * Parcelable record of a position: its name, chainId and employment type.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Keep
@Parcelize data class PositionInOrgDto(
    var name: String = "",
    var chainId: Long = 0,
    var typeEmployment: TypeEmployment = TypeEmployment.MAIN_PLACE
) : Parcelable
