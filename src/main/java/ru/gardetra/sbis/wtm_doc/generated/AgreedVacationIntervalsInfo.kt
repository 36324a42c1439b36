/*
 * Parcelable value pairing a SimpleVshInfo with a list of SimpleVacationInfoDto entries and a year
 * date.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 * year has no default, so every construction must supply it, while the other two fields fall back
 * to defaults.
 */
@Keep
@Parcelize
data class AgreedVacationIntervalsInfo (
    var simpleVshInfo: SimpleVshInfo = SimpleVshInfo(),
    var simpleVacationsInfoDto: ArrayList<SimpleVacationInfoDto> = arrayListOf(),
    var year:LocalDate
) : Parcelable
