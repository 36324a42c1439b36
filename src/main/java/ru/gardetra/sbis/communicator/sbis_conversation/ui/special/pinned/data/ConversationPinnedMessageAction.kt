/*
 * Lists the actions offered for a pinned chat message, each pairing a font icon with a string
 * resource and a destructive flag.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal enum class ConversationPinnedMessageAction(
    val iconRes: SabyFontIcon,
    @StringRes val textRes: Int,
    val destructive: Boolean = false
) {
    /**
     * No entry passes destructive, so all three keep the default false.
     */
    COPY(SabyIcon.Icon.copy, R.string.communicator_selected_message_action_copy),
    UNPIN(SabyIcon.Icon.pinOff, R.string.communicator_selected_message_action_unpin),
    GO_TO_MESSAGE(SabyIcon.Icon.messageWithArrow, R.string.communicator_files_selected_file_action_go_to_message),
}
