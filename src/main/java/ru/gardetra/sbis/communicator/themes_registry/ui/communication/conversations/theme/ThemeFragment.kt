/*
 * Shows a themes registry list and serves as the ThemeView for ThemePresenterImpl. onCreate reads
 * the mode, registry type and chat flag from the arguments, builds a ThemeListFilter, and creates
 * the presenter with the router. onViewCreated wires the adapter, chooses a header binding by
 * mode, and hooks the mass-action panel and search input before attaching the view. The presenter
 * then pushes the list, tabs, counters, panel state and delete prompts back through the ThemeView
 * methods. View-bound fields live until onDestroyView, while the presenter and router live until
 * onDestroy.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts.FabKeeper
import ru.gardetra.sbis.communicator.declaration.MasterFragment
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.new_conversation.ThemeNewConversationRouterImpl
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListAdapter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.ConversationListView
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemeView
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.deeplink.SwitchThemeTabDeeplinkAction
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallbackByLambda
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.communicator.design.R as DesignR

/**
 * newInstance writes the type under this key, even when the type is null. onCreate reads it with a
 * safe cast, so a null value yields null dialogType and chatType.
 */
private const val REGISTRY_TYPE_KEY = "REGISTRY_TYPE"

/**
 * Экран реестра тем: диалоги или чаты, а также поиск по сообщениям переписки, цепочка писем и
 * список уведомлений ([ThemeMode]). Диалоги и чаты показываются с шапкой: вкладки, строка поиска,
 * панель массовых действий ([ConversationRegistryDataBinding]); кнопка хоста создаёт новую переписку.
 */
class ThemeFragment : Fragment(), MasterFragment, ThemeView, DeeplinkActionNode {

    /**
     * Created in onCreate, it survives view recreation. The delete confirmation callback reaches
     * it through its parent fragment.
     */
    internal lateinit var presenter: ThemePresenterImpl
    /**
     * Set from the THEME_MODE argument with a non-null cast, so onCreate throws if the fragment
     * was built without it.
     */
    private lateinit var mode: ThemeMode
    /**
     * Holds this fragment from onCreate until onDestroy. The same router is passed to the
     * presenter and used by the host button for new chats.
     */
    private val router = ThemeNewConversationRouterImpl()
    private val adapter = ConversationListAdapter()
    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var listView: ConversationListView? = null
    private var binding: BaseThemeDataBinding? = null
    /**
     * The coroutine collecting tab taps. It is cancelled and relaunched on each header
     * availability change.
     */
    private var tabSelection: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Any other registry type, or none, casts to null. For example, a DialogsRegistry gives a
        // dialogType and a null chatType.
        val registryType = args.getSerializable(REGISTRY_TYPE_KEY) as? CommunicatorRegistryType
        mode = args.getSerializable(THEME_MODE) as ThemeMode
        val listFilter = ThemeListFilter(
            mode = mode,
            isChat = args.getBoolean(INIT_AS_CHAT_KEY),
            dialogType = (registryType as? CommunicatorRegistryType.DialogsRegistry)?.dialogType,
            chatType = (registryType as? CommunicatorRegistryType.ChatsRegistry)?.chatType
        )
        // The mapper is passed as a lambda, so it is read from the component only when the
        // presenter invokes it.
        val component = ThemesRegistryPlugin.communicatorCommonComponentProvider.get()
        router.fragment = this
        presenter = ThemePresenterImpl(
            component.themeController, { component.conversationMapper }, component.dialogController,
            component.chatController, mode, listFilter, router
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.themes_registry_fragment_conversation_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the layout lacks this id.
        val list = view.findViewById<ConversationListView>(R.id.themes_registry_conversation_list_recycler_id)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // нажатие открывает переписку; долгое нажатие включает режим отметки, в нём нажатие отмечает тему
        val selectItem = HandleSelectedItemFunction(presenter)
        adapter.onItemClick = { selectItem(it) }
        adapter.onItemLongClick = presenter::showCheckMode
        listView = list
        // У уведомлений - заголовок без вкладок, поиска и массовых действий; у почты (её в приложении нет) своя шапка.
        binding = when {
            mode.isNotificationList -> NotificationListDataBinding(view, mode) { presenter }
            mode.isMailChain -> null
            else -> ConversationRegistryDataBinding(view, mode = mode, presenterProvider = { presenter })
        }?.also {
            it.initMassPanel()
            // If the panel is null, no button clicks are handled. getOrNull turns an index past
            // the action list into null. For example, with three actions, the cancel button at
            // index 3 passes null to onCheckActionClick.
            it.bottomCheckActionsPanel?.setOnBottomButtonClickListener(object : SbisBottomButtonsView.OnBottomButtonClickListener {
                // кнопки панели - действия презентера по порядку, последняя - отмена
                override fun onBottomButtonClick(buttonIndex: Int) =
                    presenter.onCheckActionClick(presenter.prepareThemeBottomCheckAction().getOrNull(buttonIndex))
            })
            // Runs on every text change. The query is stored first, then the filter-changed action
            // runs, so the reload sees the new text.
            it.searchInput?.addTextChangedCallback { query ->
                SearchQueryAccessor(presenter).value = query.toString()
                ThemeFragmentFilterChangedAction(this).invoke()
            }
        }
        // With mail in the app, the mail web view is warmed up after the list is first drawn.
        if (ThemesRegistryFacade.hasMailInApp) {
            // The listener removes itself after the first pre-draw, so the warm-up runs once per
            // created view.
            OneShotPreDrawListener.add(list, WarmUpMailWebViewOnPreDraw(list, view, this))
        }
        DeeplinkActionNode.performNewDeeplinkAction(this)
        // Attached last, after the bindings and listeners exist, because attaching loads the list
        // into the view.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Кнопка хоста: новый чат на вкладке чатов, иначе новый диалог.
        if (mode.isDefault) {
            (parentFragment as? FabKeeper)?.setFabClickListener {
                // The tab is checked when the button is pressed, not when the listener is set, so
                // tab switches after onResume are respected.
                if (presenter.isChannelTab()) router.showNewChatCreation() else presenter.showNewDialogCreation()
            }
        }
    }

    override fun onPause() {
        // Cleared before super.onPause, so the host button stops calling into this fragment while
        // it is not resumed.
        if (mode.isDefault) (parentFragment as? FabKeeper)?.setFabClickListener(null)
        super.onPause()
    }

    override fun onNewDeeplinkAction(args: DeeplinkAction) {
        // Other deeplink actions are ignored here.
        if (args is SwitchThemeTabDeeplinkAction) presenter.switchTab(args.isChatTab)
    }

    override fun showConversations(conversations: List<ConversationModel>) {
        adapter.setItems(conversations)
    }

    /**
     * Only the dialogs/chats binding has tabs, so notification and mail-chain headers return at
     * once. The old collector is cancelled before the tabs view is checked, so when tabs are
     * absent no collector remains.
     */
    override fun changeHeaderByTabsAvailabilityChanges(isDialogsAvailable: Boolean, isChannelsAvailable: Boolean) {
        val binding = binding as? ConversationRegistryDataBinding ?: return
        binding.updateToolbarByAvailabilityChanges(presenter.isChannelTab(), isDialogsAvailable, isChannelsAvailable)
        tabSelection?.cancel()
        val tabsView = binding.sbisToolbar?.tabsCenter ?: return
        // реестр открывает вкладку, которую шапка восстановила из истории, и следует нажатиям на вкладки
        val chatsSelected = tabsView.selectedTabIndex == binding.getSelectedTabIndex(true)
        presenter.onBranchTypeTabClick(if (chatsSelected) NavxId.CHATS else NavxId.DIALOGS)
        // Runs in the view lifecycle scope, so it also stops when the view is destroyed.
        // mapNotNull drops tab selections that carry no navxId.
        tabSelection = viewLifecycleOwner.lifecycleScope.launch {
            tabsView.tabSelectionFlow.mapNotNull { it.navxId }.collect(CollectTabSelectionCollector(presenter))
        }
    }

    /**
     * Counters are written only when the dialogs/chats binding is present; other headers ignore
     * them.
     */
    override fun setUnreadAndUnviewedCounters(dialogsCounter: Pair<Int, Int>, chatsCounter: Pair<Int, Int>) {
        (binding as? ConversationRegistryDataBinding)?.run {
            unreadDialogsCounter.value = dialogsCounter.first
            unviewedDialogsCounter.value = dialogsCounter.second
            unreadChatsCounter.value = chatsCounter.first
            unviewedChatsCounter.value = chatsCounter.second
        }
    }

    override fun notifyItemsChanged(position: Int, count: Int) {
        // Rebinds rows in place. The item count is unchanged, and positions are adapter positions.
        adapter.notifyItemRangeChanged(position, count)
    }

    override fun changeCheckModeVisibility(visible: Boolean) {
        val binding = binding ?: return
        val panel = binding.bottomCheckActionsPanel ?: return
        // Returns early when the panel already matches the request, so repeated calls do not
        // restart the animation. For example, visible=true with the panel VISIBLE does nothing.
        if (visible == (panel.visibility == View.VISIBLE)) return
        // панель видна, пока идёт анимация, и скрывается по её окончании
        panel.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(requireContext(), if (visible) android.R.anim.fade_in else android.R.anim.fade_out)
        animation.setAnimationListener(BottomActionsPanelAnimationListener(binding, visible))
        panel.startAnimation(animation)
    }

    override fun configureMassButtonsPanel(config: ThemeMassButtonsConfig) {
        // Does nothing when there is no binding (mail chain).
        binding?.configureMassButtonsPanel(config)
    }

    override fun showDeleteConfirmation(forAll: Boolean) {
        // Shown in childFragmentManager, which is why the callback finds this fragment with
        // requireParentFragment. The cast would throw under any other parent.
        ConfirmationDialog(
            contentProvider = ResourceStringContentProvider(PlatformSbisString.Res(DesignR.string.communicator_check_panel_delete), null),
            buttons = if (forAll) DeletingForAllButtons() else MassDeletingButtons(),
            buttonCallback = ConfirmationButtonCallbackByLambda { container, id ->
                // OK - удалить у себя, YES - у всех, если это предложено
                val presenter = (container.requireParentFragment() as ThemeFragment).presenter
                when (id) {
                    // OK deletes only for the current user. YES passes canDeleteForAll, so
                    // deletion for everyone happens only when the presenter allows it. Any other
                    // button deletes nothing.
                    ConfirmationButtonId.OK -> presenter.deleteCheckedItems(false)
                    ConfirmationButtonId.YES -> presenter.deleteCheckedItems(presenter.canDeleteForAll)
                    else -> Unit
                }
                // Closes the dialog after every button, including those that delete nothing.
                container.closeContainer()
            }
        ).show(childFragmentManager)
    }

    override fun onDestroyView() {
        // Detached first, so the presenter stops calling view methods before the bindings are
        // dropped.
        presenter.detachView()
        // Not cancelled explicitly; the collector ends with the view lifecycle scope it was
        // launched in.
        tabSelection = null
        binding = null
        // The adapter outlives the view, so it is unhooked from the destroyed list and reused by
        // the next one.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter and router outlive the view, so they are released only here.
        presenter.onDestroy()
        router.fragment = null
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
            // The mode and type are stored as Serializable values that onCreate reads back.
            // initAsChat defaults to true exactly when the type is a ChatsRegistry.
            arguments = bundleOf(THEME_MODE to mode, REGISTRY_TYPE_KEY to type, INIT_AS_CHAT_KEY to initAsChat)
        }
    }
}
