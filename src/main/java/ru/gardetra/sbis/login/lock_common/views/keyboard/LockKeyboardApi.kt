package ru.gardetra.sbis.login.lock_common.views.keyboard

import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize

/**
 * API экранной клавиатуры для ввода пин-кода.
 */
interface LockKeyboardApi {

    /** Действие по нажатию на кнопку с цифрой. */
    var onNumberClickedAction: ((String) -> Unit)?

    /** Действие по нажатию на кнопку стирания. */
    var onEraseClickedAction: (() -> Unit)?

    /** Действие по нажатию на крайнюю левую кнопку. */
    var onExtraClickedAction: ((ExtraButtonMode) -> Unit)?

    /** Режим крайней левой кнопки на клавиатуре. */
    var extraButtonMode: ExtraButtonMode

    /** Устанавливает размер всех кнопок. */
    fun setAllBtnsSize(size: SbisKeyboardButtonSize)
}
