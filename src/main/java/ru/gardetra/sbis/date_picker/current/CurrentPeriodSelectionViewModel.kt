package ru.gardetra.sbis.date_picker.current

/**
 * Экран быстрого выбора периода.
 *
 * @property title заголовок экрана.
 */
class CurrentPeriodSelectionViewModel(val title: String)
