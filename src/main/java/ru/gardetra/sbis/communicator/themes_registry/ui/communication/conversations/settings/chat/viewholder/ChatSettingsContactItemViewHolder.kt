package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import java.util.UUID
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.base.ConversationSettingsItemViewHolder
import ru.gardetra.sbis.communicator.themes_registry.ui.themeParticipants.model.ThemeParticipant
import ru.gardetra.sbis.communicator.design.R as DesignR

/**
 * Ячейка участника чата: имя участника открывает его профиль, кнопка снимает его из администраторов.
 *
 * @param onParticipantClicked открыть профиль участника.
 * @param removeAdministratorFromParticipant снять участника из администраторов.
 * @param isShowRemoveAdministratorBtn показывать ли кнопку снятия из администраторов.
 */
internal class ChatSettingsContactItemViewHolder(
    parentView: ViewGroup,
    private val onParticipantClicked: (UUID) -> Unit,
    private val removeAdministratorFromParticipant: (ThemeParticipant) -> Unit,
    private val isShowRemoveAdministratorBtn: Boolean
) : ConversationSettingsItemViewHolder<ChatSettingsContactItem>(
    LinearLayout(parentView.context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
) {
    private val nameView = TextView(itemView.context)
    private val removeButton = TextView(itemView.context).apply {
        setText(DesignR.string.communicator_check_panel_delete)
    }

    init {
        (itemView as LinearLayout).apply {
            addView(nameView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(removeButton)
        }
    }

    override fun bind() {
        val participant = item.data
        nameView.text = participant.employeeProfile.name.fullName
        nameView.setOnClickListener { onParticipantClicked(participant.employeeProfile.uuid) }
        removeButton.isVisible = isShowRemoveAdministratorBtn
        removeButton.setOnClickListener { removeAdministratorFromParticipant(participant) }
    }
}
