package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitle

/**
 * Модель кнопки.
 *
 * @property icon иконка.
 * @property title заголовок.
 * @property counter счётчик.
 * @property style стиль, null - стиль кнопки не меняется.
 * @property size размер, null - размер кнопки не меняется.
 * @property state состояние.
 * @property background тип фона.
 * @property onClick обработчик нажатия, null - обработчик кнопки не меняется.
 */
data class SbisButtonModel(
    val icon: SbisButtonIcon? = null,
    val title: SbisButtonTitle? = null,
    val counter: SbisButtonCounter? = null,
    val style: SbisButtonStyle? = null,
    val size: SbisButtonSize? = null,
    val state: SbisButtonState = SbisButtonState.ENABLED,
    val background: SbisButtonBackground = SbisButtonBackground.Default,
    val onClick: ((SbisButton) -> Unit)? = null
)
