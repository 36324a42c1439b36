package ru.gardetra.sbis.design.confirmation_dialog

import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Обработчик нажатий на кнопки диалогов подтверждения, реализуемый владельцем диалога (например, фрагментом).
 */
interface ConfirmationButtonHandler {

    /**
     * Нажата кнопка [id] диалога с тегом [tag], показанного в контейнере [sbisContainer].
     */
    fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl)
}
