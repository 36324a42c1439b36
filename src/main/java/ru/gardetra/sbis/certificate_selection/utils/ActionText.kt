package ru.gardetra.sbis.certificate_selection.utils

import androidx.annotation.StringRes

/**
 * Кликабельный фрагмент текста: строка [textRes] и действие [action] при нажатии на неё.
 */
class ActionText(
    @StringRes val textRes: Int,
    val action: () -> Unit
)
