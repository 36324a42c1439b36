package ru.gardetra.sbis.common.util.dateperiod

import android.os.Parcelable
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Период дат. Граница, равная null, не ограничивает период с этой стороны.
 *
 * @property from начало периода.
 * @property to конец периода.
 */
@Parcelize
data class DatePeriod(
    val from: Date? = null,
    val to: Date? = null
) : Parcelable, Serializable {

    /** Период с границами-календарями [from] и [to]. */
    constructor(from: Calendar? = null, to: Calendar?) : this(from?.time, to?.time)

    /** Начало периода; без начала - самая ранняя дата. */
    @IgnoredOnParcel
    val calendarFrom: Calendar
        get() = Calendar.getInstance().apply { time = from ?: Date(0) }

    /** Конец периода; без конца - самая поздняя дата. */
    @IgnoredOnParcel
    val calendarTo: Calendar
        get() = Calendar.getInstance().apply { time = to ?: Date(Long.MAX_VALUE) }

    /** Не ограничен ли период ни с одной стороны. */
    fun isEmpty(): Boolean = from == null && to == null

    /**
     * Период текстом: "5 мар 2024 — 12 апр 2024", один день - одной датой; год текущего года
     * пишется только при [showCurrentYear]. Без границ - пустая строка, граница без пары - "с ..."
     * или "по ...".
     */
    @Suppress("UNUSED_PARAMETER")
    fun longFormat(resourceProvider: ResourceProvider?, showCurrentYear: Boolean = false): String {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        fun Date.text(): String {
            val year = Calendar.getInstance().also { it.time = this }.get(Calendar.YEAR)
            val pattern = if (year != currentYear || showCurrentYear) "d MMM yyyy" else "d MMM"
            return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
        }
        val start = from
        val end = to
        return when {
            start == null && end == null -> ""
            start == null -> "по ${end!!.text()}"
            end == null -> "с ${start.text()}"
            isSameDay(start, end) -> start.text()
            else -> "${start.text()} — ${end.text()}"
        }
    }

    private fun isSameDay(first: Date, second: Date): Boolean {
        val a = Calendar.getInstance().also { it.time = first }
        val b = Calendar.getInstance().also { it.time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
