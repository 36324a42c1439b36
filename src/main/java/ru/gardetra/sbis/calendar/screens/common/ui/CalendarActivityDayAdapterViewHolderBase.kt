package ru.gardetra.sbis.calendar.screens.common.ui

import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat

import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * Базовый холдер карты активности
 *
 * @param isActivityByMap признак, определяющий в каком режиме открыта карта активности
 */
internal sealed class CalendarActivityDayAdapterViewHolderBase<DATA: CalendarActivityItemCell2>(
    itemView: View,
    private val isActivityByMap: Boolean
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Формат времени для отображения на основной карте активности ("HH:mm").
     */
    val timeFormat = SimpleDateFormat("HH:mm", LocaleUtils.getDefaultLocale(itemView.context))

    /**
     * Окрашивает фон [itemView] в цвет, указанный в [data].
     */
    private fun colorizeItemBackground(itemView: View, data: DATA?) {
        data ?: return
        // A null mainColor becomes 0, which is a fully transparent color, so the cell's background
        // is still reset.
        itemView.setBackgroundColor(data.mainColor ?: 0)
    }

    /**
     * Метод bind с проверкой на карту активности
     */
    @CallSuper
    open fun bind(data: DATA) {
        // In map mode the background is left as it is and never recolored.
        if (!isActivityByMap)
            colorizeItemBackground(itemView, data)
    }
}
