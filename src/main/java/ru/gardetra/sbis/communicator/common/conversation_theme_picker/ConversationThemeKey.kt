package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import androidx.annotation.StringRes

import ru.gardetra.sbis.communicator.common.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Описание типовых тем диалогов
 */
enum class ConversationThemeKey(@StringRes titleRes: Int) {

    /** Классическая. */
    CLASSIC(R.string.communicator_conversation_theme_classic),

    /** Пользовательская. */
    USER(R.string.communicator_conversation_theme_user),

    /** Небо. */
    SKY(R.string.communicator_conversation_theme_sky),

    /** Лаванда. */
    LAVENDER(R.string.communicator_conversation_theme_lavender),

    /** Золото. */
    GOLD(R.string.communicator_conversation_theme_gold),

    /** Персик. */
    PEACH(R.string.communicator_conversation_theme_peach),

    /** Бордовый. */
    BURGUNDY(R.string.communicator_conversation_theme_burgundy),

    /** Фреш. */
    FRESH(R.string.communicator_conversation_theme_fresh),

    /** Кафе. */
    CAFE(R.string.communicator_conversation_theme_cafe),

    /** Фиалка. */
    VIOLET(R.string.communicator_conversation_theme_violet),

    /** Море. */
    BLUE(R.string.communicator_conversation_theme_blue);

    /** Название темы. */
    val title: PlatformSbisString = PlatformSbisString.Res(titleRes)
}
