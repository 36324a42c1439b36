package ru.gardetra.sbis.date_picker

import android.view.View
import androidx.databinding.ObservableField

/**
 * Состояние экрана пикера для разметки.
 *
 * @property title заголовок пикера.
 * @property isCurrentPeriodsVisible показывать кнопку быстрого выбора периода.
 * @property isApplyVisible показывать кнопку подтверждения выбора.
 * @property modeClickListener нажатие на переключатель месяцев и годов.
 * @property currentPeriodsClickListener нажатие на кнопку быстрого выбора периода.
 * @property applyClickListener нажатие на кнопку подтверждения выбора.
 */
class DatePickerViewModel(
    val title: String,
    val isCurrentPeriodsVisible: Boolean,
    val isApplyVisible: Boolean,
    val modeClickListener: View.OnClickListener,
    val currentPeriodsClickListener: View.OnClickListener,
    val applyClickListener: View.OnClickListener
) {
    /** Выбранный период текстом. */
    val periodText = ObservableField<String>("")

    /** Подпись переключателя месяцев и годов. */
    val modeText = ObservableField<String>("")

    /** Элементы календаря. */
    val calendarData = ObservableField<List<Any>>()
}
