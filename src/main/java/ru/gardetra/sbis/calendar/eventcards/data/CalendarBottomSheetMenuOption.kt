package ru.gardetra.sbis.calendar.eventcards.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Parcelable so options can travel in a Bundle; the selection and destructive flags are mutable.
 * [isEnable] says whether the option is available.
 */
@Parcelize
data class CalendarBottomSheetMenuOption(
    val name: String,
    val optionValue: Int,
    val icon: SabyFontIcon? = null,
    var isSelected: Boolean = false,
    var destructive: Boolean = false,
    val isEnable: Boolean = true
) : Parcelable
