/*
 * Sheet content for choosing who may join a group chat. Creator stores the current option in the
 * fragment arguments. onCreateView reads it back into the binding and sets this fragment as the
 * binding's change listener. A choice goes through sendResult to the container's action handler
 * under the settings screen's participation-type request key, and then the enclosing dialog is
 * dismissed.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.themes_registry.databinding.ThemesRegistryConversationSettingsParticipantTypeFragmentBinding
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator

/**
 * Шторка выбора типа участия в групповом чате: выбранный тип уходит обработчику действий контейнера.
 */
internal class ChatSettingsParticipationTypeFragment : Fragment(), ChatSettingsTypeChangingListener {

    /** Создатель шторки с отмеченным типом [currentType]. */
    class Creator(private val currentType: ChatSettingsParticipationTypeOptions) : ContentCreator {
        override fun createFragment(): Fragment = ChatSettingsParticipationTypeFragment().apply {
            // The enum goes into the Bundle as a Serializable, and fragment arguments survive
            // recreation, so the marked option comes back too.
            arguments = bundleOf(CURRENT_TYPE to currentType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ThemesRegistryConversationSettingsParticipantTypeFragmentBinding.inflate(inflater, container, false).apply {
            // getSerializable with a key alone is deprecated on newer Android. The as? cast gives
            // null instead of throwing when the argument is missing or of another type.
            @Suppress("DEPRECATION")
            currentType = requireArguments().getSerializable(CURRENT_TYPE) as? ChatSettingsParticipationTypeOptions
            changingListener = this@ChatSettingsParticipationTypeFragment
        }.root

    /**
     * If no action handler is found, the choice is lost, but the sheet still closes.
     */
    override fun onChatParticipationTypeChanged(type: ChatSettingsParticipationTypeOptions) {
        sendResult(
            ConversationSettingsFragment.REQUEST_PARTICIPATION_CHAT_TYPE_KEY,
            bundleOf(ConversationSettingsFragment.RESULT_PARTICIPATION_CHAT_TYPE to type)
        )
    }

    private companion object {
        /**
         * Creator writes the argument and onCreateView reads it, so both must use this same key.
         */
        const val CURRENT_TYPE = "current_participation_type"
    }
}
