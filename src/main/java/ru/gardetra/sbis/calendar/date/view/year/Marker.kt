package ru.gardetra.sbis.calendar.date.view.year

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Маркер дня в годовом пикере: текущий день или любая другая дата; [color] - цвет обводки (по умолчанию чёрный).
 */
@Parcelize
data class Marker(val date: LocalDate, @ColorInt val color: Int? = null) : Parcelable
