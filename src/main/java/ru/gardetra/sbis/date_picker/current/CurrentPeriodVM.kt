package ru.gardetra.sbis.date_picker.current

import android.view.View
import ru.gardetra.sbis.date_picker.Period

/**
 * Быстрый выбор текущего периода: сегодня, неделя, месяц, квартал, год.
 *
 * @property title название периода.
 * @property periodText период текстом.
 * @property period период.
 * @property clickListener нажатие на период.
 */
class CurrentPeriodVM(
    val title: String,
    val periodText: String,
    val period: Period,
    val clickListener: View.OnClickListener
)
