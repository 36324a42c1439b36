/*
 * Row holder for one chat participant. The constructor inflates the contact layout without
 * attaching it to the parent and looks up the swipe layout and name view once. bind() then fills
 * in the name and sends taps on it to onParticipantClicked with the participant's profile UUID. It
 * also sets the swipe menu.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import java.util.UUID
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.communicator.design.R as DesignR

/**
 * Ячейка участника чата: имя участника открывает его профиль, пункт свайп-меню снимает его из администраторов.
 *
 * @param onParticipantClicked открыть профиль участника.
 * @param removeAdministratorFromParticipant снять участника из администраторов.
 * @param isShowRemoveAdministratorBtn показывать ли пункт снятия из администраторов.
 */
internal class ChatSettingsContactItemViewHolder(
    parentView: ViewGroup,
    private val onParticipantClicked: (UUID) -> Unit,
    private val removeAdministratorFromParticipant: (ThemeParticipant) -> Unit,
    private val isShowRemoveAdministratorBtn: Boolean
) : ConversationSettingsItemViewHolder<ChatSettingsContactItem>(
    LayoutInflater.from(parentView.context).inflate(
        R.layout.themes_registry_item_list_chat_settings_contact,
        parentView,
        false
    )
) {
    /**
     * The non-null assertion makes construction fail at once if the layout lacks this id, rather
     * than at the first bind.
     */
    private val swipeLayout = itemView.findViewById<SwipeableLayout>(
        R.id.themes_registry_chat_settings_contact_swipe_layout
    )!!

    private val nameView = itemView.findViewById<SbisTextView>(R.id.themes_registry_contact_title)!!

    /**
     * Runs each time an item is bound, so every value and listener is set again on the reused
     * view.
     */
    override fun bind() {
        val participant = item.data
        nameView.text = participant.employeeProfile.name.fullName
        nameView.setOnClickListener { onParticipantClicked(participant.employeeProfile.uuid) }
        // The menu is replaced on every bind: one red admin-removal item when the adapter's flag
        // is on, an empty list otherwise. So a reused row never keeps a previous menu. The item's
        // action captures this bind's participant.
        swipeLayout.setMenu(
            if (isShowRemoveAdministratorBtn) {
                listOf(
                    IconWithLabelItem(
                        SwipeIcon(SabyIcon.Icon.adminOff),
                        DesignR.string.communicator_check_panel_delete,
                        SwipeItemStyle.RED
                    ) { removeAdministratorFromParticipant(participant) }
                )
            } else {
                emptyList()
            }
        )
    }
}
