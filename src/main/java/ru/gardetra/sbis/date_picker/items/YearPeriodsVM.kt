package ru.gardetra.sbis.date_picker.items

import android.view.View

/**
 * Год в режиме годов: полугодия, кварталы и месяцы строятся при отображении.
 *
 * @property year год.
 * @property title заголовок года.
 * @property isSelected год выбран целиком.
 * @property clickListener нажатие на год.
 */
class YearPeriodsVM(
    val year: Int,
    val title: String,
    val isSelected: Boolean,
    val clickListener: View.OnClickListener,
    private val halvesFactory: () -> List<YearHalfVM>
) {
    /** Полугодия года. */
    val halves: List<YearHalfVM>
        get() = halvesFactory()
}
