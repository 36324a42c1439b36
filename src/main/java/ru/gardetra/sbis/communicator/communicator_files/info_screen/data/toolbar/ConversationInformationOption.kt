/*
 * Lists the items the conversation information menu can show. Each item has a title string
 * resource, a font icon and a destructive flag that defaults to false. Only COMPLAIN_AND_BLOCK and
 * DELETE_CONVERSATION set the flag. The router reports a chosen item to its caller by textRes, so
 * changing an item's title resource also changes the value that caller receives.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.data.toolbar

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Пункт меню экрана сведений о диалоге.
 *
 * @property textRes название пункта.
 * @property iconRes иконка пункта.
 * @property destructive деструктивный ли пункт (красится красным).
 */
enum class ConversationInformationOption(
    @StringRes val textRes: Int,
    val iconRes: SabyFontIcon,
    val destructive: Boolean = false
) {
    ADD_MEMBER(R.string.communicator_conversation_information_option_add_member, SabyIcon.Icon.addMember),
    /**
     * SETTINGS and DIALOG_SETTINGS share the settings icon and differ only in their title
     * resource.
     */
    SETTINGS(R.string.communicator_chat_settings_toolbar, SabyIcon.Icon.settings),
    DIALOG_SETTINGS(R.string.communicator_dialog_settings_toolbar, SabyIcon.Icon.settings),
    COPY_LINK(R.string.communicator_conversation_information_option_copy_link, SabyIcon.Icon.link),
    CREATE_TASK(R.string.communicator_conversation_information_option_create_task, SabyIcon.Icon.newTask),
    TO_FOLDER(R.string.communicator_conversation_information_option_to_folder, SabyIcon.Icon.folderClosed),
    COMPLAIN(R.string.communicator_conversation_information_option_complain, SabyIcon.Icon.alert),
    COMPLAIN_AND_BLOCK(R.string.communicator_conversation_information_option_complain_and_block, SabyIcon.Icon.lock, true),
    DELETE_CONVERSATION(R.string.communicator_conversation_information_option_delete, SabyIcon.Icon.delete, true)
}
