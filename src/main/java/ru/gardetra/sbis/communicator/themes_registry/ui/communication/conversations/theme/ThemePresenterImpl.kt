package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.os.Bundle
import java.util.UUID

import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.common.data.theme.ConversationMapper
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.generated.ChatController
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.new_conversation.ThemeNewConversationRouter
import ru.gardetra.sbis.communicator.themes_registry.router.theme.routers.ThemeConversationParams
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemeView
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber
import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel
import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.communicator.generated.ChatFilter
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.communicator.generated.DialogFilter
import ru.gardetra.sbis.communicator.generated.MailFilterType
import ru.gardetra.sbis.communicator.generated.ThemeFilter
import ru.gardetra.sbis.design.person_suggest.service.PersonSuggestData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.person_decl.profile.model.PersonName
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.ConversationRegistryItem

private const val READ_NOTIFICATION_DELAY = 2000L

private const val DEBOUNCE_HANDLER_VALUE_FOR_ANALYTICS_SEND = 3000L

private const val MAX_ITEMS_FOR_SHARING = 20

private const val MAX_ITEMS_FOR_CHECK_STUB_SHOWN = 3

private const val PAGE_FOR_MAILS = 30

const val LIST_KEY = "list"
const val HAS_MORE_KEY = "has_more"

private fun applyIfContains(changedDialogs: List<ConversationModel>,
                            dialog: ConversationModel, action: (Int) -> Unit) {
    // If several entries share the uuid, only the last index is passed; with no match the action
    // is not run.
    changedDialogs
        .indices
        .findLast { changedDialogs[it].uuid == dialog.uuid }
        ?.also { action(it) }
}

/**
 * Out-of-range states, including negatives, give ALL.
 */
internal fun getChatTypeBySpinnerState(spinnerState: Int): ChatType {
    return when (spinnerState) {
        0 -> ChatType.ALL
        1 -> ChatType.UNREAD
        2 -> ChatType.HIDDEN
        else -> ChatType.ALL
    }
}

internal fun getDialogTypeBySpinnerState(spinnerState: Int): DialogType {
    return when (spinnerState) {
        0 -> DialogType.ALL
        1 -> DialogType.INCOMING
        2 -> DialogType.UNREAD
        3 -> DialogType.UNANSWERED
        // State 4 has no entry and falls back to ALL like any unknown value; keep these numbers
        // matched with getSpinnerStateByDialogType.
        5 -> DialogType.DELETED
        else -> DialogType.ALL
    }
}

internal fun getSpinnerStateByChatType(chatType: ChatType): Int {
    return when (chatType) {
        ChatType.ALL -> 0
        ChatType.UNREAD -> 1
        ChatType.HIDDEN -> 2
        else -> 0
    }
}

internal fun getSpinnerStateByDialogType(dialogType: DialogType): Int {
    return when (dialogType) {
        DialogType.ALL -> 0
        DialogType.INCOMING -> 1
        DialogType.UNREAD -> 2
        DialogType.UNANSWERED -> 3
        DialogType.DELETED -> 5
        else -> 0
    }
}

internal fun getUuids(checkListItems: Collection<ConversationModel>?,
                      onlyItemsThatCanBeMarked: Boolean = false): ArrayList<UUID> {
    // A null collection yields an empty list, never null.
    return checkListItems
        ?.asSequence()
        ?.filter {
            when (onlyItemsThatCanBeMarked) {
                true -> it.canBeMarked()
                false -> true
            }
        }
        ?.map(ConversationModel::uuid)
        ?.toCollection(ArrayList())
        ?: ArrayList()
}

internal fun ConversationModel.canBeMarked(): Boolean {
    // Chats for operations can be marked only when they are private dialogs or carry a mail model;
    // all other conversations can be marked.
    return !isChatForOperations() || isPrivateDialog() || mailModel != null
}

/**
 * Приводит коллекцию [ConversationRegistryItem] к коллекции [ConversationModel].
 */
internal fun Collection<ConversationRegistryItem>.castToConversationModelList(): List<ConversationModel> {
    // Items that are not ConversationModel are dropped, so the result may be shorter than the
    // source.
    return filterIsInstanceTo<ConversationModel, ArrayList<ConversationModel>>(
        ArrayList(size)
    )
}

/**
 * Признак того что работаем с папками "Обсуждения".
 */
internal fun DocumentType?.isDiscussion(): Boolean {
    return this === DocumentType.GROUP_DISCUSSION_TOPIC
}

internal fun DocumentType?.isNews(): Boolean {
    // A null type is not in the set, so it gives false.
    val newsTypes = setOf(DocumentType.NEWS, DocumentType.SOCNET_NEWS, DocumentType.NEWS_REPOST)
    return this in newsTypes
}

internal val ContactVM.suggestData: PersonSuggestData
    get() = PersonSuggestData(
        PersonData(uuid, rawPhoto, initialsStubData),
        name.run { PersonName(firstName, lastName, patronymicName) }
    )

/**
 * Возвращает признак того, что выбрана папка "непрочитанные".
 *
 * Явно собираем все фильтры, по которым можно назвать выбранную папку "непрочитанные".
 */
fun ThemeFilter.isUnread(): Boolean {
    // For mail, a null mail filter counts as not unread.
    return ((themeType == ConversationType.DIALOG && dialogFilter == DialogFilter.UNREAD) ||
            (themeType == ConversationType.CHAT && chatFilter == ChatFilter.UNREAD) ||
            (themeType == ConversationType.MAIL && mailFilter?.type == MailFilterType.UNREAD))
}

/**
 * Презентер реестра тем: загружает список контроллера тем по фильтру [listFilter] и отдаёт его экрану,
 * переключает вкладки диалогов и чатов по их доступности и нажатиям, передаёт в фильтр строку поиска,
 * открывает создание диалога через [router] и ведёт режим отметки с массовыми действиями панели: прочтение
 * отмеченных диалогов контроллером диалогов и их удаление.
 */
internal class ThemePresenterImpl(
    private val themeController: DependencyProvider<ThemeController>,
    private val conversationMapper: Provider<ConversationMapper>,
    private val dialogController: DependencyProvider<DialogController>,
    private val chatController: DependencyProvider<ChatController>,
    val mode: ThemeMode,
    val listFilter: ThemeListFilter,
    val router: ThemeNewConversationRouter,
    private val scope: CoroutineScope = MainScope()
) : ThemePresenter {

    var mView: ThemeView? = null
    private var conversations: List<ConversationModel>? = null
    private var loading: Job? = null
    private var availableTabs: Job? = null

    /** Строка поиска, которую фильтр получает при [filterChanged]. */
    var mSearchQuery: String? = null

    /** Счётчики вкладок: непрочитанные и непросмотренные диалоги и чаты. */
    val dialogsCounter: Pair<Int, Int> = 0 to 0
    val chatsCounter: Pair<Int, Int> = 0 to 0

    /** Показанный список тем; пуст, пока он не загружен. */
    val conversationList: List<ConversationModel>
        get() = conversations.orEmpty()

    /** Смещение позиции темы в адаптере относительно [conversationList]: над списком ничего нет. */
    val mDataListOffset: Int = 0

    /** Форматирует счётчик непрочитанных так же, как список. */
    val conversationListInteractor: ConversationMapper
        get() = conversationMapper.get()

    /** Режим отметки включён: нажатие на тему отмечает её, панель массовых действий видна. */
    var isCheckModeEnabled: Boolean = false
        private set

    /** Отмеченные темы в порядке отметки. */
    val checkedItems: MutableSet<ConversationModel> = LinkedHashSet()

    /** Диалоги можно удалить и у всех: не у чатов и не в удалённых. */
    val canDeleteForAll: Boolean
        get() = !isChannelTab() && !isDeleted

    /** Доступность вкладок диалогов и чатов, показанная экрану последней. */
    private var tabsAvailability: Pair<Boolean, Boolean>? = null

    override val isDeleted: Boolean
        get() = listFilter.isDeleted

    override fun attachView(view: ThemeView) {
        mView = view
        tabsAvailability = null
        // вкладки показываются по доступности пунктов меню; без сервиса навигации доступны обе.
        // У почты, найденных сообщений и уведомлений вкладок нет.
        if (!mode.isMailChain && !mode.isSearchMessages && !mode.isNotificationList) availableTabs = scope.launch {
            (ThemesRegistryFacade.themesRegistryDependency.navigationServiceFeature?.getAvailableItemsFlow()
                ?: flowOf(emptyList()))
                .collect(CollectAvailableTabsCollector(this@ThemePresenterImpl))
        }
        conversations?.let(view::showConversations) ?: load()
        updateCheckMode()
    }

    /** Открыта вкладка чатов. */
    fun isChannelTab(): Boolean = listFilter.isChat

    /**
     * Обновить шапку по доступности пунктов меню [tabs] (идентификатор пункта и его видимость):
     * вкладка недоступна, только если её пункт скрыт.
     */
    fun updateViewByTabsAvailabilityChanges(tabs: List<Pair<String, Boolean>>) {
        fun isAvailable(navxId: NavxIdDecl) = tabs.none { (id, isVisible) -> navxId.matches(id) && !isVisible }
        val isDialogsAvailable = isAvailable(NavxId.DIALOGS)
        val isChannelsAvailable = isAvailable(NavxId.CHATS)
        val availability = isDialogsAvailable to isChannelsAvailable
        val action = TabsAvailabilityUpdateAction(
            updateTabsAvailability = availability != tabsAvailability,
            onlyDialogsTabAvailable = isDialogsAvailable && !isChannelsAvailable,
            isChannelsAvailable = isChannelsAvailable,
            isDialogsAvailable = isDialogsAvailable,
            presenter = this
        )
        tabsAvailability = availability
        scope.launch { action(this) }
    }

    /** Нажата вкладка [navxId]: диалоги или чаты; прочие вкладки не относятся к реестру. */
    fun onBranchTypeTabClick(navxId: NavxIdDecl) {
        when (navxId) {
            NavxId.DIALOGS -> switchTab(false)
            NavxId.CHATS -> switchTab(true)
        }
    }

    override fun switchTab(isChat: Boolean) {
        if (listFilter.isChat == isChat) return
        hideCheckModeInternal()
        listFilter.isChat = isChat
        reload()
    }

    override fun filterChanged(args: Bundle) {
        listFilter.searchQuery = mSearchQuery.orEmpty()
        reload()
    }

    override fun showNewDialogCreation() {
        router.showNewDialogRecipientSelection()
    }

    override fun prepareThemeBottomCheckAction(): List<ThemeBottomCheckAction> = ThemeBottomCheckAction.values().asList()

    /** Долгое нажатие на тему [model]: включить режим отметки с ней. */
    fun showCheckMode(model: ConversationModel) {
        isCheckModeEnabled = true
        checkedItems.add(model)
        updateCheckMode()
    }

    /** Нажатие на тему [model] в режиме отметки отмечает её или снимает отметку. */
    fun handleItemSelection(model: ConversationModel) {
        if (!isCheckModeEnabled) return
        if (!checkedItems.remove(model)) checkedItems.add(model)
        updateCheckMode()
    }

    /** Нажатие на тему списка [item]: в режиме отметки отмечает её, иначе открывает её переписку. */
    fun handleSelectedItem(item: ConversationRegistryItem) {
        val model = item as? ConversationModel ?: return
        if (isCheckModeEnabled) handleItemSelection(model)
        else router.showConversation(ThemeConversationParams(model, isChannelTab(), mSearchQuery.isNullOrEmpty(), model.isArchived))
    }

    /** Выключить режим отметки и снять все отметки. */
    fun hideCheckModeInternal() {
        isCheckModeEnabled = false
        checkedItems.clear()
        updateCheckMode()
    }

    /** Снять отметку с тем [uuids], если они отмечены. */
    fun resetSelectionIfNeeded(uuids: List<UUID>) {
        if (checkedItems.removeAll { it.uuid in uuids }) updateCheckMode()
    }

    /**
     * Нажата кнопка [action] панели массовых действий; null - кнопка отмены.
     * Перенос в папку и пометка требуют выбора папки и меню пометок, которых в реестре нет.
     */
    fun onCheckActionClick(action: ThemeBottomCheckAction?) {
        when (action) {
            null -> hideCheckModeInternal()
            ThemeBottomCheckAction.MARK_GROUP_AS_READ -> MarkDialogsAsReadAction(checkedItems.toList(), this, true)()
            ThemeBottomCheckAction.MARK_GROUP_AS_UNREAD -> MarkDialogsAsReadAction(checkedItems.toList(), this, false)()
            ThemeBottomCheckAction.DELETE_GROUP -> mView?.showDeleteConfirmation(canDeleteForAll)
            else -> Unit
        }
    }

    /**
     * Отметить диалог [conversation] прочитанным ([read]) или непрочитанным в контроллере диалогов и
     * поправить его в списке по ответу: теме из нового списка контроллера.
     */
    fun updateMailReadState(conversation: ConversationModel, read: Boolean) {
        scope.launch {
            val response = withContext(Dispatchers.IO) {
                try {
                    val status = dialogController.get().mark(arrayListOf(conversation.uuid), read).status
                    if (status.errorCode != ErrorCode.SUCCESS) {
                        Timber.w("mark as read: ${status.errorMessage}")
                        return@withContext null
                    }
                    val mapper = conversationMapper.get()
                    listOf(themeController.get().list(listFilter.buildFilter()).result.map(mapper::apply)
                        .filter { it.uuid == conversation.uuid }.takeIf { it.isNotEmpty() })
                } catch (e: SbisException) {
                    MarkDialogsAsReadErrorLogger(e)
                    null
                }
            } ?: return@launch
            if (mView != null) SwitchReadStateAction(read, this@ThemePresenterImpl, conversation)(response.single())
        }
    }

    /** Заменить в [dialogs] темы, которые есть в [changedDialogs], и показать список. */
    fun updateChangedItems(dialogs: List<ConversationModel>, changedDialogs: List<ConversationModel>) {
        val updated = dialogs.toMutableList()
        dialogs.forEachIndexed { position, dialog ->
            applyIfContains(changedDialogs, dialog) { updated[position] = changedDialogs[it] }
        }
        conversations = updated
        mView?.showConversations(updated)
    }

    /**
     * Удалить отмеченные темы: чаты - контроллером чатов, диалоги - контроллером диалогов у себя или у
     * всех ([forEveryone]), и загрузить список заново.
     */
    fun deleteCheckedItems(forEveryone: Boolean) {
        val uuids = getUuids(checkedItems)
        val isChat = isChannelTab()
        hideCheckModeInternal()
        scope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val status = if (isChat) chatController.get().delete(uuids).status
                    else dialogController.get().delete(uuids, forEveryone).status
                    if (status.errorCode != ErrorCode.SUCCESS) Timber.w("delete: ${status.errorMessage}")
                } catch (e: SbisException) {
                    Timber.w(e)
                }
            }
            reload()
        }
    }

    private fun updateCheckMode() {
        val view = mView ?: return
        view.changeCheckModeVisibility(isCheckModeEnabled)
        view.configureMassButtonsPanel(
            ThemeMassButtonsConfig.DialogsMassButtonsConfig(
                hasChecked = checkedItems.isNotEmpty(),
                canRead = checkedItems.any { !it.isRead },
                canUnread = checkedItems.any { it.isRead },
                hasUnifiedChats = false
            )
        )
    }

    override fun detachView() {
        availableTabs?.cancel()
        mView = null
    }

    override fun onDestroy() {
        scope.cancel()
    }

    private fun reload() {
        conversations = null
        loading?.cancel()
        load()
    }

    private fun load() {
        if (loading?.isActive == true) return
        loading = scope.launch {
            val filter = listFilter.buildFilter()
            val result = withContext(Dispatchers.IO) {
                try {
                    val mapper = conversationMapper.get()
                    themeController.get().list(filter).result.map(mapper::apply)
                } catch (e: SbisException) {
                    Timber.w(e)
                    null
                }
            } ?: return@launch
            conversations = result
            mView?.showConversations(result)
        }
    }
}
