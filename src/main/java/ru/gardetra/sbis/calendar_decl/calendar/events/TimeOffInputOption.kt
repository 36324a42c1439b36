package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вариант создания отгула.
 *
 * @property optionTitle название варианта
 * @property optionType тип отгула
 */
@Parcelize
data class TimeOffInputOption(
    val optionTitle: String,
    val optionType: TimeOffTypeUI
) : Parcelable
