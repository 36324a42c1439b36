package ru.gardetra.sbis.calendar.date.view.year

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Маркер дня в годовом пикере: текущий день или любая другая дата.
 */
@Parcelize
data class Marker(val date: LocalDate) : Parcelable
