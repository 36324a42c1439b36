package ru.gardetra.sbis.date_picker.current

import android.view.View
import ru.gardetra.sbis.date_picker.Period

/**
 * Период из истории выбранных.
 *
 * @property periodText период текстом.
 * @property period период.
 * @property clickListener нажатие на период.
 */
class RecentPeriodVM(
    val periodText: String,
    val period: Period,
    val clickListener: View.OnClickListener
)
