/*
 * Chat-kind counterpart of the participation-type sheet. Creator puts the current
 * ChatSettingsTypeOptions into the arguments, and onCreateView marks it in the binding and listens
 * for a choice. onChatTypeChanged passes the choice to the container's action handler under
 * REQUEST_CHAT_TYPE_KEY, with the value under RESULT_CHAT_TYPE, and then closes the sheet.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.themes_registry.databinding.ThemesRegistryConversationSettingsChatTypeFragmentBinding
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Шторка выбора вида группового чата: выбранный вид уходит обработчику действий контейнера.
 */
internal class ChatSettingsTypeFragment : Fragment(), ChatSettingsTypeChangingListener {

    /** Создатель шторки с отмеченным видом [currentType]. */
    class Creator(private val currentType: ChatSettingsTypeOptions) : ContentCreator {
        override fun createFragment(): Fragment = ChatSettingsTypeFragment().apply {
            arguments = bundleOf(CURRENT_TYPE to currentType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemesRegistryConversationSettingsChatTypeFragmentBinding.inflate(inflater, container, false).apply {
            // A missing argument, or one of another type, reads as null through as? rather than
            // failing with a cast error.
            @Suppress("DEPRECATION")
            currentType = requireArguments().getSerializable(CURRENT_TYPE) as? ChatSettingsTypeOptions
            changingListener = this@ChatSettingsTypeFragment
        }.root

    /**
     * When no action handler exists, the choice is dropped, but the enclosing dialog is still
     * dismissed.
     */
    override fun onChatTypeChanged(type: ChatSettingsTypeOptions) {
        sendResult(
            ConversationSettingsFragment.REQUEST_CHAT_TYPE_KEY,
            bundleOf(ConversationSettingsFragment.RESULT_CHAT_TYPE to type)
        )
    }

    private companion object {
        /**
         * Creator writes this key and onCreateView reads it; if the two differ, currentType reads
         * as null.
         */
        const val CURRENT_TYPE = "current_chat_type"
    }
}
