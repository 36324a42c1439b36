package ru.gardetra.sbis.date_picker.items

import android.view.View

/**
 * Полугодие в режиме годов.
 *
 * @property title название полугодия.
 * @property isSelected полугодие выбрано целиком.
 * @property clickListener нажатие на полугодие.
 * @property quarters кварталы полугодия.
 */
class YearHalfVM(
    val title: String,
    val isSelected: Boolean,
    val clickListener: View.OnClickListener,
    val quarters: List<YearQuarterVM>
)
