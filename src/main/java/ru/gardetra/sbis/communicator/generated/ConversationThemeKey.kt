/*
 * Enumerates the keys that identify dialog/chat themes; theme templates default to CLASSIC.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Ключи для идентификации темы диалога/чата.
 *
 */
@Keep
enum class ConversationThemeKey {

    CLASSIC,

    USER,

    SKY,

    LAVENDER,

    GOLD,

    PEACH,

    BURGUNDY,

    FRESH,

    CAFE,

    VIOLET,

    BLUE,
}
