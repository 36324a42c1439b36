/*
 * Immutable model for the row that edits the dialog theme and title. It carries the picker data
 * and callbacks, which the view holder attaches to the picker view on bind and calls or detaches
 * on recycle.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder

import android.view.View

import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemePickerData

/** Модель для отображения элемента с редактированием фона диалога и заголовка. */
internal data class ConversationSettingsThemeItem(
    val data: ConversationThemePickerData,
    val isHeaderEditable: Boolean = false,
    val onTitleChanged: (String) -> Unit = {},
    val onThemeChanged: (key: ConversationThemeKey) -> Unit = {},
    val onAvatarClicked: ((View) -> Unit)? = null,
    val onRecycle: () -> Unit = {}
) : ConversationSettingsItem() {
    // Fixed for every instance, so view type 0 always resolves to this class.
    override val viewTypeId: Int = CONVERSATION_SETTINGS_THEME_ITEM
}
