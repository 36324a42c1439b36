package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.math.BigDecimal
import java.util.UUID

import kotlinx.parcelize.Parcelize

/** Надбавка на командировку */
@Parcelize
@Keep
data class BTDailyAllowance(
    val id: Long = 0,
    val name: String? = null,
    var days: Long? = null,
    var daysOld: Long? = null,
    /** Признак того, что в поле "Дни" внесено изменение вручную */
    var daysChangedManually: Boolean = false,
    var sum: BigDecimal? = null,
    var sumOld: BigDecimal? = null,
    var sumTotal: BigDecimal? = null,
    var sumChangedManually: Boolean = false,
    var countryId: String? = null,
    var uuid: UUID? = null
) : Parcelable
