package ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel

/**
 * VM составной кнопки.
 *
 * @property buttonText Текст кнопки.
 * @property compoundIcon Символ иконки.
 * @property compoundColor Цвет кнопки. По умолчанию 0.
 * @property compoundIconColor Цвет иконки. По умолчанию 0.
 */
data class ViolationButtonVM(
    val buttonText: String? = null,
    val compoundIcon: String? = null,
    val compoundColor: Int = 0,
    val compoundIconColor: Int = 0
)
