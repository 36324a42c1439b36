/*
 * Connects the clients directory screen's store, the shared host store and a list collection view
 * model to a fragment and the view it creates. On construction it attaches a navigator to the
 * router and then, for every view lifecycle of the fragment, builds a fresh view and binds four
 * things: store states to view models, view events to store intents, collection signals (path,
 * selection size, custom actions, item clicks) to store intents, and host-store actions to
 * collection resets. Store labels flow back out as router calls or collection commands. The host
 * store is read while fields initialize, so it must already be reachable from the fragment when
 * this object is built.
 */
package ru.gardetra.sbis.clients_directory.directory.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.clients_datasource.domain.mapToModel
import ru.gardetra.sbis.clients_directory.directory.ClientsDirectoryFragment
import ru.gardetra.sbis.clients_directory.directory.data.CurrentFolderData
import ru.gardetra.sbis.clients_directory.directory.data.SelectionAction
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStore
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStoreFactory
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryView.Event
import ru.gardetra.sbis.clients_directory.directory.ui.mapper.ClientsItemMapper
import ru.gardetra.sbis.clients_directory.host.store.ClientsListHostStore
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_list_common.registry.createCollectionWithCollectionStore
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData
import ru.gardetra.sbis.clients_list_common.registry.data.SelectionMode
import ru.gardetra.sbis.clients_list_common.registry.mapper.withSearchQuery
import ru.gardetra.sbis.clients_list_common.registry.menu.FolderItem
import ru.gardetra.sbis.clients_list_common.registry.menu.IEItem
import ru.gardetra.sbis.clients_list_common.registry.menu.IndividualItem
import ru.gardetra.sbis.clients_list_common.registry.menu.OrganizationItem
import ru.gardetra.sbis.clients_list_common.registry.menu.RegistryMenuItem
import ru.gardetra.sbis.clients_list_common.registry.requestJump
import ru.gardetra.sbis.clients_registry.ClientsTypeScope
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.HClientListViewModel
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupType
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_selection.ui.content.utils.SelectionStatisticUtil
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.service.generated.Decorated
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticEvent
import java.util.UUID

/**
 * The fragment, display data and type scope are passed in per screen; viewFactory builds the view
 * from the fragment's root view, the collection view model and the initial filter brief.
 */
internal class ClientsDirectoryController @AssistedInject constructor(
    @Assisted private val fragment: ClientsDirectoryFragment,
    @Assisted private val listDisplayData: ListDisplayData,
    @Assisted private val typeScope: ClientsTypeScope,
    viewFactory: (
        View,
        ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>,
        List<PlatformSbisString>
    ) -> ClientsDirectoryView,
    private val storeFactory: ClientsDirectoryStoreFactory,
    private val router: ClientsDirectoryRouter
) {

    /**
     * Хост-стор списка клиентов.
     * */
    private val hostStore: ClientsListHostStore by fragment.findStore()

    /**
     * Первоначальный бриф фильтров.
     * */
    private val initBrief: List<PlatformSbisString> = hostStore.state.brief

    /**
     * Презентационная модель Справочника.
     * */
    private val store: ClientsDirectoryStore = fragment.provideStore { keeper ->
        storeFactory.create(
            stateKeeper = keeper,
            rootFolderId = hostStore.state.rootFolderId,
            permissionData = hostStore.state.permissionData,
            selectionMode = listDisplayData.selectionMode,
            typeScope = typeScope,
            brief = initBrief
        )
    }

    /**
     * Created on first access, which happens at the latest on the first view ON_CREATE, and then
     * shared across view recreations. Rows are mapped with a swipe menu, not as cards, showing
     * only tag and black-list groups. The store and host store are handed over lazily, so the
     * collection reads the search text and client access only when it needs them.
     */
    val listComponentViewModel: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> by lazy {
        createCollectionWithCollectionStore(
            fragment,
            mapperProvider = {
                ClientsItemMapper(
                    registryItemCase = listDisplayData.registryItemCase,
                    isItemAsCard = false,
                    hasSwipeMenu = true,
                    includedGroupTypes = setOf(ClientGroupType.TAG, ClientGroupType.BLACK_LIST),
                    selectionMode = listDisplayData.selectionMode
                )
            },
            searchTextProvider = lazy { store },
            clientsAccessProvider = lazy { hostStore }
        )
    }

    /**
     * Runs once per controller, while the view-related binding below runs once per view lifecycle.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Bindings start when the view lifecycle is created and stop when it is destroyed, so a
        // recreated view never receives emissions meant for the old one.
        val mode = BinderLifecycleMode.CREATE_DESTROY

        // Для каждого жизненного цикла вью фрагмента создаём вью и связываем её со сторами.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // requireView is valid here because the view lifecycle reaches ON_CREATE
                        // only after the fragment's view exists.
                        val view = viewFactory(
                            fragment.requireView(),
                            listComponentViewModel,
                            initBrief
                        )

                        // All three groups share one binder, so they start and stop together with
                        // this view lifecycle.
                        bind {
                            bindView(view)
                            bindCollection()
                            bindHostStore()
                        }.attachTo(source.lifecycle, mode)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    /**
     * Связываем логику коллекции с хост-стором и представлением Справочника.
     * */
    private fun BindingsBuilder.bindCollection() {
        // Also called before every reset in resetCollection.
        listComponentViewModel.requestJump()

        // Only the deepest path entry is kept as the last folder; an empty path sends null.
        listComponentViewModel.onPath.asFlow() bindTo { paths ->
            store.accept(
                ClientsDirectoryStore.Intent.RememberLastPathFolder(
                    paths.lastOrNull()
                )
            )
        }

        // The emitted size is ignored; updateSelection rereads the full selection from the
        // collection.
        listComponentViewModel.selectedSizeChange.asFlow() bindTo {
            updateSelection()
        }

        // Each emission pairs an item with an action id; only "select_action" is handled and any
        // other id is ignored.
        listComponentViewModel.onCutomAction bindTo {
            val item = it.first
            val customActionId = it.second
            when (customActionId) {
                "select_action" -> selectClient(item)
            }
        }

        listComponentViewModel.onItemClickFlow bindTo ::onItemClick
    }

    /**
     * Слушатель событий экшнов, генерируемых хост-стором.
     * */
    private fun BindingsBuilder.bindHostStore() {
        // Host-store selection buttons are forwarded to this screen's store as reset or apply
        // intents.
        hostStore.actionFlow bindTo {
            when (it) {
                SelectionAction.RESET -> store.accept(ClientsDirectoryStore.Intent.ResetSelection)
                SelectionAction.APPLY -> {
                    store.accept(ClientsDirectoryStore.Intent.ApplyMultiSelection)
                }
            }
        }

        // The collection is reset with the new filters while keeping this store's current search
        // query; statisticData then updates the filter brief shown on screen.
        hostStore.actionToCollectionFlow bindTo { (newFilters, statisticData) ->
            resetCollection(filter = newFilters, searchQuery = store.state.searchQuery)

            store.accept(
                ClientsDirectoryStore.Intent.UpdateFilterBrief(statisticData)
            )
        }
    }

    /**
     * Связываем поведение и отображение Справочника.
     * */
    private fun BindingsBuilder.bindView(view: ClientsDirectoryView) {
        // States are dropped until isInitialized is true, so the view never renders a half-built
        // state.
        store.states.filter { it.isInitialized }.map(::toModel) bindTo view

        // Every view event becomes exactly one intent via toIntent.
        view.events.map(::toIntent) bindTo store

        // Labels are one-off effects and are handled in consume rather than through the view
        // model.
        store.labels bindTo { consume(it) }
    }

    /**
     * Потребление меток эффектов из [store].
     * */
    private fun consume(label: ClientsDirectoryStore.Label) {
        // Each label becomes a collection command, a router call or a statistics event; the store
        // does not touch navigation or the list itself.
        when(label) {
            ClientsDirectoryStore.Label.BackToFolder -> listComponentViewModel.goBackFolder()
            ClientsDirectoryStore.Label.CloseScreen -> router.navigateBack()
            is ClientsDirectoryStore.Label.OnSelectedClientsChanged -> router.onSelectedClientsChanged(label.clients)
            is ClientsDirectoryStore.Label.ResetCollection -> {
                // Unlike a host-store filter change, this reset takes the filter from the host
                // store and the search query from the label.
                resetCollection(hostStore.getFilter(), label.searchQuery)
            }
            ClientsDirectoryStore.Label.ShowFilterPanel -> router.showFilterPanel()
            is ClientsDirectoryStore.Label.SendStatistic -> {
                // The event pairs the host's statistic use case name with the action name carried
                // by the label.
                SelectionStatisticUtil.sendStatistic(
                    event = SelectionStatisticEvent(
                        useCase = hostStore.state.statisticUseCase.name,
                        actionStr = label.statisticAction.name
                    )
                )
            }
            ClientsDirectoryStore.Label.ResetSelection -> listComponentViewModel.resetSelection()
            is ClientsDirectoryStore.Label.OnClientSelected -> router.sendSelectedClient(label.client)
            is ClientsDirectoryStore.Label.OnClientsSelected -> router.sendSelectedClients(label.clients)
            is ClientsDirectoryStore.Label.OpenCreatingClientCard -> router.openCreatingClientCard(label.clientType, label.rootFolder)
            is ClientsDirectoryStore.Label.ShowFabMenu -> router.showFabMenu(label.items, this::handleFABMenuItemClick)
            is ClientsDirectoryStore.Label.ShowDialogCreatingFolder -> router.showCreatingFolderPanel()
            is ClientsDirectoryStore.Label.ShowWarning -> router.showWarningInformer(label.warning)
        }
    }

    /**
     * Обработчик нажатия на пункт FAB-меню.
     * */
    private fun handleFABMenuItemClick(item: RegistryMenuItem) {
        // Organization, individual and individual-entrepreneur items start client creation with
        // the matching ClientType; the folder item starts folder creation; other menu items do
        // nothing.
        when(item) {
            is OrganizationItem -> store.accept(ClientsDirectoryStore.Intent.CreateClient(ClientType.COMPANY))
            is FolderItem -> store.accept(ClientsDirectoryStore.Intent.CreateFolderClicked)
            is IndividualItem -> store.accept(ClientsDirectoryStore.Intent.CreateClient(ClientType.PERSON))
            is IEItem -> store.accept(ClientsDirectoryStore.Intent.CreateClient(ClientType.INDIVIDUAL_ENTREPRENEUR))
        }
    }

    /**
     * Обработчик клика по карточке клиента в мульти-режиме выбора.
     * @param selectedItem декорированный клиент
     * @param originModel оригинальная модель клиента
     * */
    private fun handleMultiModeClick(
        selectedItem: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>,
        originModel: ClientBaseModel
    ) {
        // The first tap in multi mode, with nothing selected and no earlier choice, applies the
        // selection at once with that single client. Any later tap only marks the row in the
        // collection and sets the chosen-before flag, so the next tap goes down this second path
        // too, even after the selection becomes empty.
        val storeState = store.state
        if (storeState.selectedClientIds.isEmpty() && !storeState.hasChosenClientBefore) {
            store.accept(
                ClientsDirectoryStore.Intent.ApplyMultiSelectionImmediately(
                    client = originModel.mapToModel()
                )
            )
        } else {
            listComponentViewModel.select(selectedItem)

            store.accept(ClientsDirectoryStore.Intent.UpdateChosenClientBefore)
        }
    }

    /**
     * Ищет актуальный экземпляр элемента в коллекции по идентификатору.
     * */
    private fun findCurrentItem(
        item: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>
    ): Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>> {
        // An item without an origin is returned unchanged. Otherwise the collection's current
        // instance with the same identifier is preferred, because the clicked instance may be
        // older than the collection's data; if none matches, the passed item is used.
        val identifier = item.origin?.identifier ?: return item
        return listComponentViewModel.collectionData.find { it.origin?.identifier == identifier } ?: item
    }

    /**
     * Обработчик клика по карточке.
     * */
    private fun onItemClick(clientItem: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>) {
        val currentItem = findCurrentItem(clientItem)

        // origin!! throws when the item has no origin; only data of type ClientBaseModel leads to
        // a selection.
        val origin = (currentItem.origin!! as HClientListViewModel).data.value
        if(origin is ClientBaseModel) {
            // SINGLE applies the clicked client directly; MULTI goes through the first-tap logic
            // above.
            when (store.state.selectionMode) {
                SelectionMode.SINGLE -> {
                    store.accept(
                        ClientsDirectoryStore.Intent.ApplySingleSelection(
                            client = origin.mapToModel()
                        )
                    )
                }
                SelectionMode.MULTI -> {
                    handleMultiModeClick(
                        selectedItem = currentItem,
                        originModel = origin
                    )
                }
                // Without a selection mode, a click on a client does nothing here.
                null -> Unit
            }
        }
    }

    /**
     * Сброс коллекции с новой стратегией по фильтру.
     * @param filter фильтр, которым будет переинициализирована стратегия коллекции
     * @param searchQuery текущий поисковой запрос в СП
     * */
    private fun resetCollection(
        filter: ClientCollectionFilter,
        searchQuery: String?
    ) {
        // Precedes reset in the same way as in bindCollection.
        listComponentViewModel.requestJump()

        // The search query is merged into the filter, so the reset collection stays filtered by
        // the text entered in the search field.
        listComponentViewModel.reset(filter.withSearchQuery(searchQuery))
    }

    /**
     * Выбираем данную итерацию клиента.
     * */
    private fun selectClient(clientItem: Decorated<HClientListViewModel, ParcelableTuple2<UUID, UUID>>) {
        val currentItem = findCurrentItem(clientItem)

        // The data is cast straight to ClientBaseModel without the type check used in onItemClick.
        val typedData = (currentItem.origin!! as HClientListViewModel).data.value as ClientBaseModel

        val client = typedData.mapToModel()
        // The store records the client before the row is marked as selected in the collection.
        store.accept(ClientsDirectoryStore.Intent.RememberSelectedClient(client))

        listComponentViewModel.select(currentItem)
    }

    /**
     * Преобразует события вью в интенты стора.
     * */
    private fun toIntent(event: ClientsDirectoryView.Event): ClientsDirectoryStore.Intent {
        return when (event) {
            Event.BackButtonClicked -> {
                // With a current-folder display, the back button closes the screen; otherwise it
                // goes up a folder, the same as tapping the current folder.
                if (listDisplayData.viewParams.navigationDisplayMode.hasCurrentFolder) {
                    ClientsDirectoryStore.Intent.Close
                } else {
                    ClientsDirectoryStore.Intent.NavigateBack
                }
            }
            Event.CurrentFolderClicked -> ClientsDirectoryStore.Intent.NavigateBack
            Event.ApplyButtonClicked -> ClientsDirectoryStore.Intent.ApplyMultiSelection
            Event.ResetButtonClicked -> ClientsDirectoryStore.Intent.ResetSelection
            Event.FilterIconClicked -> ClientsDirectoryStore.Intent.OpenFilter
            is Event.SearchQueryEntered -> ClientsDirectoryStore.Intent.ApplySearchQuery(event.text)
            Event.CreateClientButtonClicked -> ClientsDirectoryStore.Intent.FabButtonClicked
        }
    }

    /**
     * Преобразует состояние стора в состояние вью.
     * */
    private fun toModel(state: ClientsDirectoryStore.State): ClientsDirectoryView.Model {
        // needShowResetButton comes from the host store at mapping time, so it shows the host
        // value as of the latest emission from this store.
        return ClientsDirectoryView.Model(
            filtersBrief = state.filtersBrief,
            currentFolderData = CurrentFolderData(folderName = PlatformSbisString.Value(state.folderName), isRoot = state.isRoot),
            needShowResetButton = hostStore.state.hasSelectedClients,
            searchText = state.searchQuery
        )
    }

    /**
     * Передаёт идентификаторы выбранных в коллекции элементов в хост-стор и стор Справочника.
     * */
    private fun updateSelection() {
        // достаем выбранные ИД из коллекции.
        val selectedIds = listComponentViewModel.selected.selected.map { it.field0 }.distinct()
        // Row entries are reduced to distinct field0 values, so entries A, A and B give [A, B] and
        // the host flag becomes true; an empty selection gives [] and false.
        hostStore.accept(ClientsListHostStore.Intent.UpdateHasSelectedClients(hasSelectedClients = selectedIds.isNotEmpty()))
        store.accept(ClientsDirectoryStore.Intent.UpdateSelectionData(selectedClientIds = selectedIds))
    }

    /**
     * Обработчик нажатия на системную кнопку "назад".
     * @return true если событие потреблено, иначе - false
     * */
    fun onBackPressed(): Boolean {
        // At the root folder the press is left to the system; in any other folder the store goes
        // up one level and the press is consumed.
        return if (store.state.isRoot) {
            false
        } else {
            store.accept(ClientsDirectoryStore.Intent.NavigateBack)
            true
        }
    }
}
