package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Данные для экрана установки темы диалога.
 *
 * @param title            заголовок экрана
 * @param titleHint        описание
 * @param subtitle         сопроводительный текст
 * @param personCollageData аватар или аватар участников (для групповых диалогов)
 * @param themes           список логических тем для использования (Classic, Sky и т.п.)
 * @param currentTheme     актуальная тема диалога
 * @param selectedTheme    тип выбранной темы
 * @param avatarShape      тип рамки аватара
 */
@Parcelize
data class ConversationThemePickerData
/**
 * Основной конструктор
 */(
    val personCollageData: List<PhotoData>? = null,
    val title: PlatformSbisString,
    val titleHint: PlatformSbisString,
    val subtitle: PlatformSbisString,
    val themes: List<ConversationTheme>,
    val selectedTheme: ConversationThemeKey?,
    val currentTheme: ConversationThemingModel? = null,
    val avatarShape: Shape = Shape.SQUARE
) : Parcelable
