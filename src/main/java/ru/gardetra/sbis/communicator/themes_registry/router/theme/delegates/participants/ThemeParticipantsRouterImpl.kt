/*
 * Routes a theme screen to a conversation's participant list and to employee profiles.
 * showConversationMembers starts ConversationParticipantsActivity for a result, passing the
 * conversation uuid as an extra. Both profile methods forward the uuid to communicatorThemesRouter
 * and do nothing when it is null.
 */
package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.participants

import android.annotation.SuppressLint
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.BaseThemeRouterDelegate
import ru.gardetra.sbis.communicator.themes_registry.ui.conversationparticipants.ConversationParticipantsActivity

/**
 * Реализация интерфейса [ThemeParticipantsRouter].
 */
internal class ThemeParticipantsRouterImpl : BaseThemeRouterDelegate(), ThemeParticipantsRouter {

    @SuppressLint("StartActivityForResultUse")
    override fun showConversationMembers(conversation: ConversationModel) {
        // Returns without navigating when fragment is null, before requireContext and
        // startActivityForResult are reached.
        fragment ?: return
        val intent = Intent(requireContext(), ConversationParticipantsActivity::class.java)
        intent.putExtra("dialog_uuid", conversation.uuid)
        intent.putExtra("new_dialog", false)
        intent.putExtra("key_is_chat", false)
        intent.putExtra("new_dialog", false)
        intent.putExtra("from_collage", true)
        // Request code 10 is returned with this activity's result.
        startActivityForResult(intent, 10)
    }

    override fun showProfile(uuid: UUID) {
        communicatorThemesRouter?.showProfile(uuid)
    }

    override fun showProfileForeground(uuid: UUID) {
        communicatorThemesRouter?.showProfileForeground(uuid)
    }
}
