package ru.gardetra.sbis.date_picker.items

import android.view.View

/**
 * Месяц в режиме годов.
 *
 * @property title название месяца.
 * @property isChecked месяц входит в выбранный период.
 * @property isMarked месяц отмечен.
 * @property clickListener нажатие на месяц.
 */
class MonthWithCheckboxVM(
    val title: String,
    val isChecked: Boolean,
    val isMarked: Boolean,
    val clickListener: View.OnClickListener
)
