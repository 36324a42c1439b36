package ru.gardetra.sbis.crypto_operation.features.selected.ui.item

import androidx.annotation.StringRes

/**
 * Использование опций у текстового поля, если необходимо сделать [Spannable] с кликабельным текстом.
 *
 * @property textRes идентификатор строки.
 * @property option вариант реакции на нажатие.
 */
internal class SelectedTextOption(@StringRes val textRes: Int, val option: SelectedOption)
