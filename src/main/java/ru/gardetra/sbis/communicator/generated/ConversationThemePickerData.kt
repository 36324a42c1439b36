package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Структура "Данные для picker-а тем диалога/чата".
 *
 */
@Keep
data class ConversationThemePickerData (

    /** Заголовок контрола. */
    var title: String = "",

    /** Все доступные предустановленные темы. */
    var themes: ArrayList<ConversationThemeTemplate> = arrayListOf(),

    /** Идентификатор выбранной темы. */
    var selectedTheme: ConversationThemeKey? = null,

    /** Флаг использования темы, полученной НЕ ИЗ тем-шаблонов. */
    var isCustomTheme: Boolean = false,

)
