package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.declaration.MasterFragment
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListView
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemeView
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SwitchThemeTabDeeplinkAction

private const val REGISTRY_TYPE_KEY = "REGISTRY_TYPE"

/**
 * Экран реестра тем: диалоги или чаты, а также поиск по сообщениям переписки, цепочка писем и
 * список уведомлений ([ThemeMode]).
 */
class ThemeFragment : Fragment(), MasterFragment, ThemeView, DeeplinkActionNode {

    private lateinit var presenter: ThemePresenter
    private val adapter = ConversationListAdapter()
    private var listView: ConversationListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        val registryType = args.getSerializable(REGISTRY_TYPE_KEY) as? CommunicatorRegistryType
        val listFilter = ThemeListFilter(
            mode = args.getSerializable(THEME_MODE) as ThemeMode,
            isChat = args.getBoolean(INIT_AS_CHAT_KEY),
            dialogType = (registryType as? CommunicatorRegistryType.DialogsRegistry)?.dialogType,
            chatType = (registryType as? CommunicatorRegistryType.ChatsRegistry)?.chatType
        )
        val component = ThemesRegistryPlugin.communicatorCommonComponentProvider.get()
        presenter = ThemePresenterImpl(component.themeController, { component.conversationMapper }, listFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.themes_registry_fragment_conversation_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<ConversationListView>(R.id.themes_registry_dialog_list_list_view)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        listView = list
        // With mail in the app, the mail web view is warmed up after the list is first drawn.
        if (ThemesRegistryFacade.hasMailInApp) {
            OneShotPreDrawListener.add(list, WarmUpMailWebViewOnPreDraw(list, view, this))
        }
        DeeplinkActionNode.performNewDeeplinkAction(this)
        presenter.attachView(this)
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        if (args is SwitchThemeTabDeeplinkAction) presenter.switchTab(args.isChatTab)
    }

    override fun showConversations(conversations: List<ConversationModel>) {
        adapter.setItems(conversations)
    }

    override fun onDestroyView() {
        presenter.detachView()
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {

        /**
         * Экран в режиме [mode]; [type] задаёт вкладку и фильтр реестра, [initAsChat] открывает чаты.
         */
        fun newInstance(
            mode: ThemeMode,
            type: CommunicatorRegistryType? = null,
            initAsChat: Boolean = type is CommunicatorRegistryType.ChatsRegistry
        ): ThemeFragment = ThemeFragment().apply {
            arguments = bundleOf(THEME_MODE to mode, REGISTRY_TYPE_KEY to type, INIT_AS_CHAT_KEY to initAsChat)
        }
    }
}
