package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * A passage condition.
 */
@Keep
@Parcelize
data class PassageCondition(
    var uuid: UUID,
    var isAn: Boolean = false,
    var type: PassageConditionType = PassageConditionType.OUR_ORG,
    var sumLow: BigDecimal? = null,
    var sumUp: BigDecimal? = null,
    var face: ArrayList<ConditionFace> = arrayListOf(),
    var facesIds: ArrayList<UUID> = arrayListOf(),
    var roleUuid: UUID? = null
) : Parcelable
