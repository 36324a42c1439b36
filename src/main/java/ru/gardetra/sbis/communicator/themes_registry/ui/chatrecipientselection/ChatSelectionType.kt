package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Сценарий экрана выбора участников чата [ChatRecipientSelectionActivity].
 */
sealed class ChatSelectionType : Parcelable {

    /** Подбор участников нового группового чата. */
    @Parcelize
    data object ChatCreation : ChatSelectionType()

    /** Выбор администраторов чата [chatUuid]. */
    @Parcelize
    data class AdminSelection(val chatUuid: UUID) : ChatSelectionType()
}
