package ru.gardetra.sbis.attachments.ui.v2.handler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView

/**
 * Управляющие кнопки списка вложений.
 */
interface AttachmentControlButtonsHandler {

    /** Кнопки. */
    val controlButtons: StateFlow<List<SbisBottomButtonsView.BottomButtonParams>>

    /** Видимы ли кнопки. */
    val isControlButtonsVisible: StateFlow<Boolean>

    /** Доступность нажатия кнопок. */
    val controlButtonEnabledState: Flow<ControlButtonEnabledState>

    /** Нажатие на кнопку [buttonId]. */
    fun onControlButtonClick(buttonId: Int)
}
