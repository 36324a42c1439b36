package ru.gardetra.sbis.certificate_copying.ui.contract

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent.UiEvent

/**
 * Действие при скрытии диалогового окна.
 * Если ни одна опция не была выбрана, уведомляет контроллер о нажатии "Назад".*/
private class DialogDismissAction (
    private val isMenuOptionSelected: Ref.BooleanRef,
    private val controller: CopyingController
) : () -> Unit {
    override fun invoke() {
        // The flag is shared with the menu option action, so a dismiss after a choice sends no
        // BackPressed.
        if (!isMenuOptionSelected.element) {
            controller.store.accept(UiEvent.BackPressed.toIntent())
        }
    }
}
