package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import java.util.Calendar
import kotlinx.parcelize.Parcelize

/**
 * Диапазон дат периода: начало [start] и конец [end]; null - без ограничения с этой стороны.
 */
@Parcelize
data class SbisPeriodPickerRange(
    val start: Calendar? = null,
    val end: Calendar? = null
) : Parcelable
