package ru.gardetra.sbis.e_signatures.screens.base.presentation.button

import androidx.annotation.StringRes

/**
 * Кнопка действия экрана с текстом [title] и обработчиком [callback]; [isLoading] - идёт ли
 * действие кнопки.
 */
internal data class ScreenButtonModel(
    override val isVisible: Boolean,
    override val isEnabled: Boolean,
    val isLoading: Boolean,
    @StringRes val title: Int?,
    val callback: (() -> Unit)?,
) : ButtonModel() {
    override val isClickable: Boolean
        get() = isEnabled
    override val titleResId: Int?
        get() = title
    override val onClick: (() -> Unit)?
        get() = callback
}
