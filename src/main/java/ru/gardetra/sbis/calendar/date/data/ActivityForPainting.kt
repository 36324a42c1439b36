package ru.gardetra.sbis.calendar.date.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Отрезок активности дня для отрисовки.
 *
 * @property percentStart начало отрезка в процентах от суток
 * @property percentEnd конец отрезка в процентах от суток
 * @property timeColor цвет отрезка
 */
@Parcelize
data class ActivityForPainting(
    val percentStart: Int,
    val percentEnd: Int,
    val timeColor: SbisColor
) : Parcelable
