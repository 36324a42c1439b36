package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель темы диалога для использования. Содержит ключ, по которому определяется тип и название,
 * а также модель темы для отображения.
 *
 * @param key          идентификатор стандартной темы, по нему определится локальный ресурс
 * @param themeName    локализованное название темы
 * @param themingModel модель темы для отображения
 */
@Parcelize
data class ConversationTheme(
    val key: ConversationThemeKey,
    val themeName: PlatformSbisString,
    val themingModel: ConversationThemingModel
) : Parcelable
