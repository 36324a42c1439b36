/*
 * Creates a group chat. It embeds the recipient selection fragment keyed by the presenter's
 * request key, and the presenter, built from the common component, then drives the screen through
 * the view callbacks to open either the new chat or the settings for a new chat. The presenter
 * lives from onCreate to onDestroy. The view is attached only between onViewCreated and
 * onDestroyView.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationPresenter
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationView
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di.DaggerChatCreationComponent

/**
 * Экран создания группового чата: подбор участников экраном выбора получателей, затем настройки нового чата.
 */
internal class ChatCreationFragment : Fragment(), ChatCreationView {

    /**
     * The getter reads the facade on each access instead of caching the dependency.
     */
    private val dependency get() = ThemesRegistryFacade.themesRegistryDependency

    private lateinit var presenter: ChatCreationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = DaggerChatCreationComponent.builder()
            .communicatorCommonComponent(dependency.communicatorCommonComponent)
            .build()
            .getChatCreationPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.communicator_fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation only. After recreation, the child manager restores the selection
        // fragment with its state.
        if (savedInstanceState == null) {
            val selection = dependency.getRecipientSelectionFragment(
                RecipientSelectionConfig(RecipientSelectionUseCase.NewChat, requestKey = presenter.requestKey)
            )
            // commitNow adds the child synchronously, so it is already in place when the presenter
            // is attached just below.
            childFragmentManager.beginTransaction()
                .replace(R.id.communicator_fragment_container, selection)
                .commitNow()
        }
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Called directly by the presenter, and also after each navigation below.
     */
    override fun closeChatCreation() {
        val host = activity
        // The activity finishes only when this fragment is the single fragment held directly by
        // the activity's manager. That is the case when it is the one fragment
        // ChatRecipientSelectionActivity adds. Otherwise, when it is nested or stacked with other
        // fragments, only this fragment is removed.
        if (host != null && parentFragmentManager === host.supportFragmentManager &&
            parentFragmentManager.fragments.singleOrNull() === this
        ) {
            host.finish()
        } else {
            // commitAllowingStateLoss lets the removal run even after the state has been saved,
            // where commit() would throw.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    override fun openNewGroupChat(chatUuid: UUID) {
        // The chat opens first and this screen closes second, so the new activity starts before
        // the host may finish.
        startActivity(dependency.getConversationActivityIntent(dialogUuid = chatUuid, isGroupConversation = true))
        closeChatCreation()
    }

    override fun showCreationChatSettings() {
        // Settings open in new-chat mode, with no uuid yet, not as a draft and with admin rights.
        val mode = ConversationSettingsMode.Channel(uuid = null, isNew = true, isDraft = false, isAdmin = true)
        startActivity(ThemesRegistryFacade.createChatSettingsIntent(requireContext(), mode))
        closeChatCreation()
    }
}
