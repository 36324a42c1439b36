/*
 * Defines the closed set of actions offered in the conversation preview menu. Each action is a
 * class with no parameters that supplies a string resource, a font icon and a destructive flag.
 * Actions are grouped by nested interfaces: message actions, theme actions, and base actions,
 * which extend both of those groups. The root is sealed and Serializable, so all implementers live
 * here and can be written into serialized state. The classes are neither objects nor data classes,
 * so two instances of the same action are not equal; match them with `is` checks.
 */
package ru.gardetra.sbis.communicator.common.conversation_preview

import java.io.Serializable

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовый класс всех действий, которые можно выполнить с сообщением/диалогом/чатом.
 */
sealed interface ConversationPreviewMenuAction : Serializable {

    @get:StringRes
    val textResId: Int

    /**
     * Icon to demonstrate actions.
     */
    val icon: SabyFontIcon

    /**
     * Is this action destructive?
     */
    val isDestructive: Boolean

    /**
     * Доступные действия с чатом/диалогом, отображаемые в списке диалогов.
     */
    interface BaseConversationPreviewMenuAction : MessageConversationPreviewMenuAction, ThemeConversationPreviewMenuAction {

        /**
         * Go is a base action, so an instance passes both an `is
         * MessageConversationPreviewMenuAction` check and an `is
         * ThemeConversationPreviewMenuAction` check. It therefore appears in either menu variant.
         */
        class Go : BaseConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_preview_menu_go
            override val icon: SabyFontIcon = SabyIcon.Icon.messageWithArrow
            override val isDestructive: Boolean = false
        }

        class Report : BaseConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_preview_menu_report
            override val icon: SabyFontIcon = SabyIcon.Icon.alertNull
            override val isDestructive: Boolean = false
        }

        /**
         * Unpin is a base action, so it also counts as a message action. Its counterpart Pin,
         * further down, belongs only to the theme group.
         */
        class Unpin : BaseConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_unpin_chat
            override val icon: SabyFontIcon = SabyIcon.Icon.pinOff
            override val isDestructive: Boolean = false
        }

        /**
         * Delete is the only action here with isDestructive set to true. Code that styles or
         * confirms destructive choices reacts to this flag alone.
         */
        class Delete : BaseConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_check_panel_delete
            override val icon: SabyFontIcon = SabyIcon.Icon.erase
            override val isDestructive: Boolean = true
        }
    }

    /**
     * Доступные действия с чатом/диалогом, связанные с сообщением, отображаемые в списке диалогов.
     */
    interface MessageConversationPreviewMenuAction : ConversationPreviewMenuAction {

        /**
         * Copy implements only the message group, so a theme-only filter excludes it.
         */
        class Copy : MessageConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_selected_message_action_copy
            override val icon: SabyFontIcon = SabyIcon.Icon.copy
            override val isDestructive: Boolean = false
        }
    }

    /**
     * Доступные действия с темой переписки, отображаемые в списке диалогов.
     */
    interface ThemeConversationPreviewMenuAction : ConversationPreviewMenuAction {

        class MarkDialog : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_preview_menu_mark
            override val icon: SabyFontIcon = SabyIcon.Icon.changeAccount
            override val isDestructive: Boolean = false
        }

        /**
         * MarkGroupAsRead and MarkGroupAsUnread form a pair with the eye and eyeOff icons. Both
         * are theme-only actions.
         */
        class MarkGroupAsRead : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_check_panel_read
            override val icon: SabyFontIcon = SabyIcon.Icon.eye
            override val isDestructive: Boolean = false
        }

        class MarkGroupAsUnread : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_check_panel_unread
            override val icon: SabyFontIcon = SabyIcon.Icon.eyeOff
            override val isDestructive: Boolean = false
        }

        class Restore : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_restore_chat
            override val icon: SabyFontIcon = SabyIcon.Icon.turnL
            override val isDestructive: Boolean = false
        }

        class MoveGroupToFolder : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_check_panel_move
            override val icon: SabyFontIcon = SabyIcon.Icon.uploadYourself
            override val isDestructive: Boolean = false
        }
        /**
         * Pin is theme-only, unlike Unpin, which comes from the base group.
         */
        class Pin : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_pin_chat
            override val icon: SabyFontIcon = SabyIcon.Icon.pinNull
            override val isDestructive: Boolean = false
        }
        class MarkByTag : ThemeConversationPreviewMenuAction {
            @StringRes
            override val textResId: Int = R.string.communicator_mark_by_tag
            override val icon: SabyFontIcon = SabyIcon.Icon.tag
            override val isDestructive: Boolean = false
        }
    }
}
