package ru.gardetra.sbis.calendar_decl.calendar.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Открыть документ графика отпусков с переходом по нему.
 */
@Parcelize
object DocScheduleVacationShowPassage : Parcelable
