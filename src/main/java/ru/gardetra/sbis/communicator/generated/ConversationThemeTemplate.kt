package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Структура "Шаблон темы диалога/чата".
 *
 */
@Keep
data class ConversationThemeTemplate (

    /** Ключ темы. */
    var key: ConversationThemeKey = ConversationThemeKey.CLASSIC,

    /** Тема диалога/чата. */
    var theme: ConversationTheme = ConversationTheme(),

)
