/*
 * Builds the store for the clients host screen: at startup it loads the root folder and permission
 * data, and it keeps the selection flag and the filter brief in state. create builds an MVIKotlin
 * store whose bootstrapper fires Action.Init once. ExecutorImpl loads the initial data, dispatches
 * UpdateInitData, then publishes OpenListFragment. Intents become messages one to one, and
 * ReducerImpl copies them into State. The returned object also forwards the filter-controller and
 * filter-event interfaces and exposes a separate flow of selection actions.
 */
package ru.gardetra.sbis.clients_directory.host.store

import androidx.annotation.MainThread
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.clients_directory.data.InitData
import ru.gardetra.sbis.clients_directory.directory.data.SelectionAction
import ru.gardetra.sbis.clients_directory.host.StorageDataProviderImpl
import ru.gardetra.sbis.clients_feature.data.CRMClientAttribute
import ru.gardetra.sbis.clients_filters.ClientsFilterControllerProvider
import ru.gardetra.sbis.clients_list_common.registry.ClientsInitStateLoader
import ru.gardetra.sbis.clients_list_common.registry.CollectionFilterEventProvider
import ru.gardetra.sbis.clients_list_common.registry.CollectionFilterEventProviderImpl
import ru.gardetra.sbis.clients_list_common.registry.host.PermissionData
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/** Фабрика для создания [ClientsListHostStore]. */
class ClientsListHostStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory
) {
    /**
     * Saved state from the StateKeeper wins over fresh state, so preselectedClientIds is computed
     * only on first creation. For example, alreadySelectedClients holding two Uuid attributes for
     * the same client plus one attribute of another type gives a set with one UUID: the other type
     * is dropped and toSet collapses the duplicate.
     */
    fun create(
        stateKeeper: StateKeeper,
        initData: InitData,
        filterControllerProvider: ClientsFilterControllerProvider,
    ): ClientsListHostStore {
        // A new event provider is made on each call, so every store instance gets its own filter
        // events, reached through interface delegation below.
        val eventProvider = CollectionFilterEventProviderImpl()

        // consume and register use the same key, the State class's toString, so the two must stay
        // in step or saved state is never found. register runs after the store exists, so the
        // state saved is whatever store.state holds at save time.
        return object : ClientsListHostStore, ClientsFilterControllerProvider by filterControllerProvider,
            CollectionFilterEventProvider by eventProvider,
            Store<ClientsListHostStore.Intent, ClientsListHostStore.State, ClientsListHostStore.Label> by
            (AndroidStoreFactory(storeFactory).create(
                name = "ClientsListHostStore",
                autoInit = true,
                initialState = stateKeeper.consume(
                    ClientsListHostStore.State::class.toString(),
                    ClientsListHostStore.State::class
                ) ?: ClientsListHostStore.State(
                    brief = filterControllerProvider.getFiltersBrief(),
                    statisticUseCase = initData.useCase,
                    preselectedClientIds = initData.alreadySelectedClients
                        .filterIsInstance<CRMClientAttribute.Uuid>()
                        .map { it.uuid }
                        .toSet()
                ),
                bootstrapper = SimpleBootstrapper(Action.Init(initData, filterControllerProvider.getFilter())),
                executorFactory = { ExecutorImpl() },
                reducer = ReducerImpl
            ).also { store ->
                stateKeeper.register(ClientsListHostStore.State::class.toString()) { store.state }
            }) {

            // This has no replay and no buffer, so emit suspends until current subscribers take
            // the value, and actions sent with no subscriber are lost.
            private val _actionFlow = MutableSharedFlow<SelectionAction>()

            override val actionFlow: SharedFlow<SelectionAction> = _actionFlow.asSharedFlow()

            // This reads the current state, so the value changes once Init loading dispatches
            // UpdateInitData.
            override val permissionLevel: PermissionLevel
                get() = state.permissionData.level

            @MainThread
            override suspend fun sendSelectionAction(action: SelectionAction) = _actionFlow.emit(action)
        }
    }

    /**
     * Each executor owns its own loader, so no loader is shared between store instances.
     */
    class ExecutorImpl:
        CoroutineExecutor<ClientsListHostStore.Intent, Action, ClientsListHostStore.State, Message, ClientsListHostStore.Label>() {
        private val clientsInitStateLoader = ClientsInitStateLoader()

        /**
         * Intents never read state; each one is passed straight to the reducer as its matching
         * message.
         */
        override fun executeIntent(intent: ClientsListHostStore.Intent, getState: () -> ClientsListHostStore.State) {
            when (intent) {
                is ClientsListHostStore.Intent.UpdateHasSelectedClients -> {
                    dispatch(Message.SetHasSelectedClients(intent.hasSelectedClients))
                }
                is ClientsListHostStore.Intent.UpdateFilterBrief -> dispatch(Message.SetFilterBrief(intent.brief))
            }
        }

        /**
         * Init runs in the executor's coroutine scope, which ends when the store is disposed.
         * State is updated before the label is published, so anyone handling OpenListFragment
         * already sees the loaded rootFolderId and permissions.
         */
        override fun executeAction(action: Action, getState: () -> ClientsListHostStore.State) {
            when (action) {
                is Action.Init -> scope.launch {
                    val initData = action.initData
                    val initState = clientsInitStateLoader.loadInitState(initData.rootFolder)

                    /* Прокидываем в стейт полученные данные. */
                    dispatch(Message.UpdateInitData(initState.rootId, initState.permissionData))

                    /* Обрабатываем идшники уже выбранных клиентов и открываем экран listFragment с полученными данными. */
                    val selectedClientIds = readSelectedClientIds(initData.alreadySelectedClients)

                    // The provider takes the root id returned by the loader, not
                    // initData.rootFolder, and the filter captured when the bootstrapper was
                    // built.
                    publish(
                        ClientsListHostStore.Label.OpenListFragment(
                            StorageDataProviderImpl(
                                rootFolderId = initState.rootId,
                                selectedClientsIds = selectedClientIds.toMutableList(),
                                filter = action.filter,
                                listDisplayData = initData.listDisplayData,
                                typeScope = initData.typeScope
                            )
                        )
                    )
                }
            }
        }

        /**
         * The filtering runs on the IO dispatcher. An empty input returns emptyList without
         * filtering. Attributes other than Uuid are skipped, and the input order is kept.
         */
        private suspend fun readSelectedClientIds(selectedClients: List<CRMClientAttribute>): List<UUID> {
            return withContext(Dispatchers.IO) {
                if (selectedClients.isNotEmpty())
                    selectedClients
                        .filterIsInstanceAndMap<CRMClientAttribute.Uuid, UUID> { it.uuid }
                else emptyList()
            }
        }

        /**
         * This keeps only FROM instances, maps them in order, and returns the result as an
         * ArrayList through asArrayList.
         */
        private inline fun <reified FROM : CRMClientAttribute, TO> List<CRMClientAttribute>.filterIsInstanceAndMap(
            map: (FROM) -> TO
        ): ArrayList<TO> {
            return filterIsInstance<FROM>().map(map).asArrayList()
        }
    }

    /**
     * The only Action comes from the bootstrapper and carries InitData and the filter read from
     * the controller at creation time.
     */
    sealed interface Action {
        data class Init(val initData: InitData, val filter: ClientCollectionFilter) : Action
    }

    /** Сообщения стора. */
    sealed interface Message {
        /** Обновить инициализационные данные из хоста. */
        data class UpdateInitData(val rootFolderId: UUID?, val permissionData: PermissionData) : Message

        /** Установить значение наличия выбранных клиентов в стейте. */
        data class SetHasSelectedClients(val hasSelectedClients: Boolean) : Message

        /**
         * Replaces the whole brief list; it does not merge with the old one.
         */
        data class SetFilterBrief(val brief: List<PlatformSbisString>) : Message
    }

    /** Редьюсер стора [ClientsListHostStore]. */
    object ReducerImpl: Reducer<ClientsListHostStore.State, Message> {

        /**
         * Each message changes only its own fields; copy keeps every other field of State as it
         * was.
         */
        override fun ClientsListHostStore.State.reduce(msg: Message): ClientsListHostStore.State {
            return when (msg) {
                is Message.UpdateInitData -> copy(
                    rootFolderId = msg.rootFolderId,
                    permissionData = msg.permissionData
                )
                is Message.SetHasSelectedClients -> copy(hasSelectedClients = msg.hasSelectedClients)
                is Message.SetFilterBrief -> copy(brief = msg.brief)
            }
        }
    }
}
