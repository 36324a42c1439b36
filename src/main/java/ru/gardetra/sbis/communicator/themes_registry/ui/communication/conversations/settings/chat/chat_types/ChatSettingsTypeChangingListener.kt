package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Слушатель выбора в шторках вида чата и типа участия.
 */
interface ChatSettingsTypeChangingListener {

    /** Выбран вид чата [type]. */
    fun onChatTypeChanged(type: ChatSettingsTypeOptions) = Unit

    /** Выбран тип участия [type]. */
    fun onChatParticipationTypeChanged(type: ChatSettingsParticipationTypeOptions) = Unit
}

/** Отдать выбор [data] по ключу [actionId] обработчику действий контейнера и закрыть шторку. */
internal fun Fragment.sendResult(actionId: String, data: Bundle) {
    ContentActionHandler.getActionHandler(this)?.onContentAction(actionId, data)
    (parentFragment as? DialogFragment)?.dismissAllowingStateLoss()
}
