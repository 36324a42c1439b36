package ru.gardetra.sbis.wheel_time_picker.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Параметры пикера выбора времени.
 *
 * @property start начало периода.
 * @property end конец периода.
 * @property mode режим, в котором открывается пикер.
 * @property isOneDay период не выходит за день начала.
 * @property showAllDay показывать переключатель "Весь день".
 * @property dividingStep шаг колеса минут.
 * @property isNeedHandleResult передавать выбранное время в потоки результатов фичи.
 * @property withTime показывать колёса времени (иначе выбираются только даты).
 */
@Parcelize
internal data class TimePickerParameters(
    val start: LocalDateTime?,
    val end: LocalDateTime?,
    val mode: PeriodPickerMode,
    val isOneDay: Boolean,
    val showAllDay: Boolean,
    val dividingStep: Int,
    val isNeedHandleResult: Boolean,
    val withTime: Boolean = true
) : Parcelable
