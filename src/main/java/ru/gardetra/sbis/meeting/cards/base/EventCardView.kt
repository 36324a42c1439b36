package ru.gardetra.sbis.meeting.cards.base

import androidx.annotation.StringRes
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView

/**
 * Базовый interface для view карточки встречи и видеоконференции.
 */
interface EventCardView<MODEL> : BaseCardView<MODEL, EventStubs>, AndroidComponent, OpenDialogHandler,
    OpenerPersonCardHandler {

    /**
     * Обновляет конкретный элемент, если он на текущий момент отображается.
     */
    fun updateItem(cell: BaseCardCell)

    /**
     * Демонстрация сообщения.
     */
    fun showToast(@StringRes messageResId: Int)

    /**
     * Открыть диалог для последующего выбора приложения для "шаринга" ссылки.
     */
    fun shareLink(link: String)

    /**
     * Закрыть карточку.
     */
    fun dismiss()
}
