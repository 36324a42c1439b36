package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.offline.theming.generated.Background

/**
 * Структура "Тема диалога/чата".
 *
 */
@Keep
@Parcelize
data class ConversationTheme (

    /** Фон шапки. */
    var headerTheme: Background? = null,

    /** Фон списка. */
    var listTheme: Background? = null,

    /** Тема списка сообщений. */
    var messagesTheme: ConversationMessagesTheme = ConversationMessagesTheme(),

    /** Тема панели ввода сообщений. */
    var messagePanelTheme: ConversationMessagePanelTheme? = null,

    /** Тема плашки закрепления. */
    var pinnedPanelTheme: ConversationPinnedPanelTheme? = null,

    /** Цвета списка бесед/чатов. */
    var listColors: ConversationListColors? = null,

) : Parcelable
