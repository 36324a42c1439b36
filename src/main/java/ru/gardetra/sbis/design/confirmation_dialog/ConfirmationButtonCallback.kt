package ru.gardetra.sbis.design.confirmation_dialog

import android.os.Parcelable
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатия на кнопку диалога подтверждения, сохраняемый вместе с диалогом.
 *
 * @param BUTTON_ID тип идентификатора кнопки.
 */
interface ConfirmationButtonCallback<BUTTON_ID> : Parcelable {

    /**
     * Нажата кнопка [id] диалога, показанного в контейнере [container].
     */
    fun onButtonClick(container: SbisContainerImpl, id: BUTTON_ID)
}
