/*
 * Builds the MVIKotlin store behind the client directory screen, where the user browses folders
 * and picks clients. Its state comes from the arguments or from a copy saved in the StateKeeper,
 * and every state change goes through the reducer. The executor turns intents into messages for
 * the reducer and labels for the view, and sends selection intents through executeAction as
 * Actions. Those actions launch coroutines that look clients up by id in ClientsSelectionManager
 * before publishing them. Selected ids live in State in the order they were chosen, while the
 * client objects are kept in the selection manager.
 */
package ru.gardetra.sbis.clients_directory.directory.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditor
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_directory.directory.ClientsSelectionManager
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStore.Intent
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStore.Label
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStore.State
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_list_common.registry.host.PermissionData
import ru.gardetra.sbis.clients_list_common.registry.host.canEditFolder
import ru.gardetra.sbis.clients_list_common.registry.menu.FolderItem
import ru.gardetra.sbis.clients_list_common.registry.menu.IEItem
import ru.gardetra.sbis.clients_list_common.registry.menu.IndividualItem
import ru.gardetra.sbis.clients_list_common.registry.menu.OrganizationItem
import ru.gardetra.sbis.clients_list_common.registry.menu.RegistryMenuItem
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticAction
import timber.log.Timber

/**
 *  Фабрика сторов для реестра клиентов-получателей.
 *
 * @param storeFactory фабрика сторов, предоставляемая извне
 * @param foldersEditor редактор папок, предоставляемая извне
 *
 */

class ClientsDirectoryStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val foldersEditor: FoldersEditor
) {
    /**
     *  Создание хранилища состояния.
     *  Состояние сохраняется и восстанавливается через [stateKeeper].
     */
    fun create(
        stateKeeper: StateKeeper,
        rootFolderId: UUID?,
        permissionData: PermissionData,
        selectionMode: SelectionMode?,
        typeScope: ClientsTypeScope,
        brief: List<PlatformSbisString>
    ): ClientsDirectoryStore {
        // Built from the arguments, but used only when the StateKeeper holds no saved State under
        // the key below.
        val initialState = State(
            rootFolderId = rootFolderId,
            permissionData = permissionData,
            selectionMode = selectionMode,
            typeScope = typeScope,
            filtersBrief = brief
        )
        // The same string key is used for consume and register, so a restored screen finds the
        // State it registered last time; when it does, the arguments passed to create are ignored.
        val key = State::class.toString()
        val saved = stateKeeper.consume(key, State::class)

        // Because autoInit is true, the bootstrapper runs on creation and sends Action.Init, so
        // the OPEN_SELECTION statistic label is published on every creation, restored or not.
        val store: Store<Intent, State, Label> = AndroidStoreFactory(storeFactory).create(
            name = "ClientsDirectoryStore",
            autoInit = true,
            initialState = saved ?: initialState,
            bootstrapper = SimpleBootstrapper(
                Action.Init
            ),

            executorFactory = {
                ExecutorImpl(
                    foldersEditor = foldersEditor
                )
            },
            reducer = ReducerImpl
        )

        // The supplier reads store.state only when saving happens, so the saved copy is whatever
        // the reducer last produced.
        stateKeeper.register(key) { store.state }

        // All Store members are delegated to the store; searchQuery is added on top and read from
        // the current state on each access.
        return object :
            ClientsDirectoryStore,
            Store<Intent, State, Label> by store {

            override val searchQuery: String
                get() = state.searchQuery
        }
    }

    /**
     *  Исполнитель запросов для хранилища состояния.
     *  Используется MVIKotlin фреймворком.
     */
    class ExecutorImpl(
        private val foldersEditor: FoldersEditor,
        private val clientsSelectionManager: ClientsSelectionManager = ClientsSelectionManager()
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.Init -> {
                    publish(Label.SendStatistic(SelectionStatisticAction.OPEN_SELECTION))
                }

                is Action.ApplySingleSelection -> {
                    // The label is published only after the suspending lookup finishes; if the
                    // selection manager has no entry for the client's uuid, the client as given is
                    // published.
                    scope.launch {
                        publish(Label.OnClientSelected(loadWithContactData(action.client)))
                    }
                }

                is Action.ApplyMultiSelection -> {
                    scope.launch {
                        // Only ids the selection manager can resolve yield clients, so the result
                        // depends on earlier RememberSelectedClient intents.
                        publish(Label.OnClientsSelected(clientsSelectionManager.getClientsById(action.clients)))
                    }
                }

                is Action.ApplyMultiSelectionImmediately -> {
                    scope.launch {
                        // The single client is wrapped in a list and reuses the multi-selection
                        // label, so listeners handle both cases alike.
                        publish(Label.OnClientsSelected(listOf(loadWithContactData(action.client))))
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // The ids are taken from state at the moment of the intent, in selection order.
                Intent.ApplyMultiSelection -> {
                    executeAction(
                        Action.ApplyMultiSelection(getState().selectedClientIds)
                    )
                }

                is Intent.ApplyMultiSelectionImmediately -> {
                    executeAction(
                        Action.ApplyMultiSelectionImmediately(intent.client)
                    )
                }

                is Intent.ApplySingleSelection -> {
                    executeAction(
                        Action.ApplySingleSelection(intent.client)
                    )
                }

                Intent.ResetSelection -> {
                    publish(Label.ResetSelection)
                }

                is Intent.ApplySearchQuery -> {
                    // The message is dispatched before RefreshList so that its getState already
                    // sees the new query, and ResetCollection carries the new text rather than the
                    // old.
                    dispatch(Message.SetSearchText(intent.text))
                    executeIntent(Intent.RefreshList)
                    publish(Label.SendStatistic(SelectionStatisticAction.SEARCH))
                }

                Intent.NavigateBack -> {
                    // isRoot is kept by the reducer from the last folder path, so at the root,
                    // back closes the screen instead of leaving a folder.
                    if (getState().isRoot) {
                        publish(Label.CloseScreen)
                    } else {
                        publish(Label.BackToFolder)
                    }
                }

                Intent.Close -> {
                    publish(Label.CloseScreen)
                }

                Intent.OpenFilter -> {
                    publish(Label.ShowFilterPanel)
                }

                is Intent.RememberLastPathFolder -> {
                    dispatch(
                        Message.UpdateLastFolder(intent.lastPathFolder)
                    )
                }

                Intent.RefreshList -> {
                    publish(Label.ResetCollection(getState().searchQuery))
                }

                is Intent.RememberSelectedClient -> {
                    // The client is stored only in the selection manager, not in State, so it is
                    // not part of what the StateKeeper saves.
                    clientsSelectionManager.writeClient(intent.client)
                }

                is Intent.UpdateSelectionData -> {
                    val selectedIds = getState().selectedClientIds
                    // For example, old [A, B, C] and new [C, A, D] give added [D] and removed [B],
                    // so the result is [A, C, D] and A keeps its place ahead of C.
                    val result = updateSelectionOrder(selectedIds, intent.selectedClientIds)
                    dispatch(Message.SetSelectionData(result))
                    // The reducer has already applied the new order, and the lookup runs
                    // asynchronously, so the label can come after later intents.
                    scope.launch {
                        publish(
                            Label.OnSelectedClientsChanged(
                                clients = clientsSelectionManager.getClientsById(result),
                            )
                        )
                    }
                }

                is Intent.UpdateFilterBrief -> dispatch(Message.SetFilterBrief(intent.brief))
                Intent.UpdateChosenClientBefore -> dispatch(Message.SetChosenClientBefore)
                is Intent.CreateClient -> {
                    // A new client opens in the current folder, or in CrmFolder.All when no folder
                    // is current, for example at the root.
                    publish(
                        Label.OpenCreatingClientCard(
                            clientType = intent.clientType,
                            rootFolder = getState().currentFolderId
                                ?.let { CrmFolder.Id(it) }
                                ?: CrmFolder.All
                        )
                    )
                }

                is Intent.CreateFolderClicked -> {
                    publish(Label.ShowDialogCreatingFolder)
                }

                is Intent.CreateFolder -> {
                    // The state is captured now, so the folder is created under the folder that
                    // was current when the intent arrived.
                    createFolder(intent.folderName, getState())
                }

                is Intent.FabButtonClicked -> {
                    val state = getState()
                    val canAddOrganizations =
                        with(ClientsTypeScope) { state.typeScope.canAddOrganizations() }
                    val canAddPerson =
                        with(ClientsTypeScope) { state.typeScope.canAddPerson() }
                    val canAddFolder = state.permissionData.canEditFolder()

                    // Items appear in this order; organization rights add two items, the
                    // organization and the IE item, and the menu can be empty if no right is
                    // granted.
                    val fabMenuItems = arrayListOf<RegistryMenuItem>().apply {
                        addItem(canAddOrganizations) { OrganizationItem() }
                        addItem(canAddOrganizations) { IEItem() }
                        addItem(canAddPerson) { IndividualItem() }
                        addItem(canAddFolder) { FolderItem() }
                    }

                    publish(Label.ShowFabMenu(fabMenuItems))
                }
            }
        }


        /**
         * Success publishes nothing; on failure the error is logged and a warning label with the
         * failed-folder text is shown.
         */
        private fun createFolder(folderName: String, state: State) {
            scope.launch {
                try {
                    foldersEditor.createFolder(
                        name = folderName,
                        parentFolderId = state.currentFolderId
                    )
                } catch (ce: CancellationException) {
                    // Rethrown so that cancelling the executor scope stops the coroutine instead
                    // of being reported as a failed creation.
                    throw ce
                } catch (e: Throwable) {
                    Timber.e(e)
                    publish(
                        ClientsDirectoryStore.Label.ShowWarning(
                            Warning.TextRes(R.string.clients_list_common_failed_create_folder)
                        )
                    )
                }
            }
        }


        private suspend fun loadWithContactData(client: CrmClient.Client): CrmClient.Client {
            // Only the first match is used; when the lookup returns nothing, the client passed in
            // is returned unchanged.
            return clientsSelectionManager.getClientsById(listOf(client.uuid)).firstOrNull() ?: client
        }

        /**
         * Сохраняет порядок ранее выбранных идентификаторов: снятые с выбора удаляются,
         * новые добавляются в конец.
         */
        private fun updateSelectionOrder(
            old: List<UUID>,
            new: List<UUID>,
        ): List<UUID> {
            val added = new.filter { it !in old }
            val removed = old.filter { it !in new }
            // Subtracting removed keeps the survivors in their old order, and appending added
            // keeps new ids in the order given by new.
            return (old - removed) + added
        }
    }

    /**
     * Тип действия, инициируемого хранилищем.
     * Используется MVIKotlin фреймворком.
     */
    sealed interface Action {

        data object Init : Action

        data class ApplySingleSelection(val client: CrmClient.Client) : Action
        /**
         * Holds ids only; the executor resolves them into clients when the action runs.
         */
        data class ApplyMultiSelection(val clients: List<UUID>) : Action
        data class ApplyMultiSelectionImmediately(val client: CrmClient.Client) : Action
    }

    /**
     * Сообщение об изменении состояния хранилища.
     * Используется MVIKotlin фреймворком.
     */
    sealed interface Message {
        /**
         * Field0 of the path's ident is read by the reducer as the folder id, and null stands for
         * the root.
         */
        data class UpdateLastFolder(
            val lastFolder: PathModel<ParcelableTuple2<UUID, UUID>, java.util.HashMap<String, String>>?
        ) : Message

        data class SetSearchText(val text: String) : Message

        data class SetFilterBrief(val brief:  List<PlatformSbisString>) : Message

        data class SetSelectionData(val selectedClientIds: List<UUID>) : Message

        data object SetChosenClientBefore : Message
    }

    /**
     * Инструмент для обработки состояния хранилища.
     * Используется MVIKotlin фреймворком.
     */
    object ReducerImpl: Reducer<State, Message> {
        /**
         * Each message changes only its own fields through copy, so all other state carries over
         * unchanged.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.UpdateLastFolder -> {
                // A null last folder means the root: currentFolderId becomes null, isRoot true and
                // the title empty, while isInitialized is still set to true.
                val folderId = msg.lastFolder?.ident?.field0
                // isRoot is also true when the folder id equals rootFolderId; for example, with
                // rootFolderId X and a path whose ident field0 is X, the screen counts as root.
                copy(
                    isInitialized = true,
                    currentFolderId = folderId,
                    isRoot = msg.lastFolder == null || this.rootFolderId == folderId,
                    folderName = msg.lastFolder?.title ?: "",
                )
            }

            is Message.SetSearchText -> {
                copy(searchQuery = msg.text)
            }

            is Message.SetFilterBrief -> {
                copy(filtersBrief = msg.brief)
            }

            is Message.SetSelectionData -> {
                copy(
                    selectedClientIds = msg.selectedClientIds,
                )
            }

            Message.SetChosenClientBefore -> {
                // No message resets this flag, so once set it stays true for the store's lifetime,
                // including after a restore from the StateKeeper.
                copy(hasChosenClientBefore = true)
            }
        }
    }

}
