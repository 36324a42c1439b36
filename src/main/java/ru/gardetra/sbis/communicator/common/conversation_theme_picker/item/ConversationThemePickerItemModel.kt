package ru.gardetra.sbis.communicator.common.conversation_theme_picker.item

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Модель [ConversationThemePickerItem]
 *
 * @property name название
 * @property themingModel модель оформления
 * @property isSelected выбрана ли тема
 */
data class ConversationThemePickerItemModel(
    val name: SbisString,
    val themingModel: ConversationThemingModel,
    val isSelected: Boolean
) {
    /**
     * isSelected is not part of ConversationTheme and is supplied by the caller. Because it is a
     * data-class property, the same theme selected and unselected gives unequal models.
     */
    companion object {
        /**
         * Создает [ConversationThemePickerItemModel] из модели [ConversationTheme]
         *
         * @param theme модель темы
         * @param isSelected выбрана ли тема
         */
        fun fromConversationTheme(
            theme: ConversationTheme,
            isSelected: Boolean
        ) = ConversationThemePickerItemModel(
            name = theme.themeName,
            themingModel = theme.themingModel,
            isSelected = isSelected
        )
    }
}
