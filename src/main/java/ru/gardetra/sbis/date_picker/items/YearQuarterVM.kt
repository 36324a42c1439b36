package ru.gardetra.sbis.date_picker.items

import android.view.View

/**
 * Квартал в режиме годов.
 *
 * @property title название квартала.
 * @property isSelected квартал выбран целиком.
 * @property clickListener нажатие на квартал.
 * @property months месяцы квартала.
 */
class YearQuarterVM(
    val title: String,
    val isSelected: Boolean,
    val clickListener: View.OnClickListener,
    val months: List<MonthWithCheckboxVM>
)
