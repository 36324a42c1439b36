package ru.gardetra.sbis.calendar.screens.common.data

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Реализация [CalendarActivityItemCell2] для отображения рабочего события.
 *
 * @property title заголовок рабочего события.
 * @property mainColor основной цвет события.
 *
 * @see CalendarActivityItemCell2
 */
@Parcelize
data class CalendarActivityWorkplaceCellViewModel2(
    val title: String,
    @ColorInt override val mainColor: Int
) : CalendarActivityItemCell2, Parcelable
