package ru.gardetra.sbis.design.period_picker.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вид короткого выбора периода.
 *
 * @property showDayMonth показывать ли выбор месяца (без дней).
 * @property showYear показывать ли только выбор года.
 * @property showNavigation показывать ли переход к большому календарю.
 * @property showSlider показывать ли перелистывание периодов.
 *
 * [showNavigation] и [showSlider] ничего не меняют: короткий выбор всегда листает годы стрелками, большого календаря в нём нет.
 */
@Parcelize
data class SbisShortPeriodPickerVisualParams(
    val showDayMonth: Boolean = false,
    val showYear: Boolean = false,
    val showNavigation: Boolean = false,
    val showSlider: Boolean = false
) : Parcelable
