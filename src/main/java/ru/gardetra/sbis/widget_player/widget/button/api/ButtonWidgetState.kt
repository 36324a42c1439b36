package ru.gardetra.sbis.widget_player.widget.button.api

import androidx.annotation.IdRes

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/**
 * Состояние кнопки.
 *
 * @param content содержимое кнопки.
 * @param buttonState состояние кнопки.
 * @param groupId идентификатор группы.
 */
data class ButtonWidgetState(
    val content: ButtonWidgetContent,
    val buttonState: SbisButtonState = SbisButtonState.ENABLED,
    @IdRes val groupId: Int
)
