package ru.gardetra.sbis.e_signatures.screens.base.presentation.button

import androidx.annotation.StringRes

/**
 * Модель кнопки в элементах экранов раздела электронных подписей.
 */
abstract class ButtonModel {

    /** Видна ли кнопка. */
    abstract val isVisible: Boolean

    /** Доступна ли кнопка. */
    abstract val isEnabled: Boolean

    /** Реагирует ли кнопка на нажатие. */
    abstract val isClickable: Boolean

    /** Текст кнопки. */
    @get:StringRes
    abstract val titleResId: Int?

    /** Действие по нажатию. */
    abstract val onClick: (() -> Unit)?
}
