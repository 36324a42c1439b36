package ru.gardetra.sbis.communicator.common.conversation_theme_picker.item

import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * [Item] списка тем дилоога
 *
 * @param model модель темы
 * @param viewHolderHelper вспомогательный класс для получения [ConversationThemePickerItemViewHolder]
 * @param options настройки
 */
class ConversationThemePickerItem(
    model: ConversationThemePickerItemModel,
    viewHolderHelper: ConversationThemePickerItemViewHolderHelper
    = ConversationThemePickerItemViewHolderHelper(),
    options: ItemOptions = Options(
        customBackground = true,
        customSidePadding = true
    )
) : Item<ConversationThemePickerItemModel, ConversationThemePickerItemViewHolder>(
    model, viewHolderHelper, options = options
) {
    /**
     * The factory repeats customBackground and customSidePadding because passing its own options
     * replaces the constructor default entirely. Only this path adds clickAction, so items built
     * with the default options get no click handler from here.
     */
    companion object {
        /**
         * Создает [Item] из модели [ConversationTheme]
         *
         * @param theme модель темы
         * @param isSelected выбрана ли тема
         * @param viewHolderHelper вспомогательный класс для получения [ConversationThemePickerItemViewHolder]
         * @param clickAction вызывается при клике
         */
        fun fromConversationTheme(
            theme: ConversationTheme,
            isSelected: Boolean,
            viewHolderHelper: ConversationThemePickerItemViewHolderHelper
            = ConversationThemePickerItemViewHolderHelper(),
            clickAction: () -> Unit
        ) = ConversationThemePickerItem(
            model = ConversationThemePickerItemModel.fromConversationTheme(
                theme,
                isSelected
            ),
            viewHolderHelper = viewHolderHelper,
            options = Options(
                clickAction = clickAction,
                customBackground = true,
                customSidePadding = true
            )
        )
    }
}
