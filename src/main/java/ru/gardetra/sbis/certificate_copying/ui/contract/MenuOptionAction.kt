package ru.gardetra.sbis.certificate_copying.ui.contract

import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.certificate_copying.mvi.CopyingEvent.UiEvent.OptionClicked
import ru.gardetra.sbis.certificate_copying.mvi.Option

/**
 * Действие при нажатии кнопки опции в списке опций.
 * Необходимо для уведомления контроллера о конкретно выбранной опции.*/
private class MenuOptionAction (
    private val isMenuOptionSelected: Ref.BooleanRef,
    private val controller: CopyingController,
    private val option: Option
) : () -> Unit {
    override fun invoke() {
        // Set before notifying, so the dismiss action sharing this flag will not also send
        // BackPressed.
        isMenuOptionSelected.element = true
        controller.store.accept(OptionClicked(option).toIntent())
    }
}
