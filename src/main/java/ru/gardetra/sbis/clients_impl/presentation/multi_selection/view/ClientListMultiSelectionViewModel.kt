/*
 * Backs a screen for choosing several clients: it keeps the chosen numeric ids, publishes them and
 * the access and search-panel flags as LiveData, and reports the final client list through a
 * navigation event. On creation it checks permissions, turns any preselected UUIDs into ids in the
 * background and makes filter changes reset listComponent. Client taps toggle ids in idsHolder,
 * whose change callback pushes the new list into selectedIdsData. On apply, the ids become client
 * objects loaded from the service, and a flag makes repeated applies do nothing while a load runs.
 * listComponent is lateinit and must be assigned before permission results or filter changes
 * arrive, because both paths call it.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.clients_datasource.data.CrmClientsDataService
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.MultiSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.SelectedIdsHolder
import ru.gardetra.sbis.clients_impl.presentation.single_selection.filter.ClientsFilterEntity
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenter
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenterImpl
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crm.generated.ClientReadByFaceFilter
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

import timber.log.Timber

/**
 * Вью модель экрана списка клиентов с множественным выбором.
 *
 * @property permissionsFeature     фича для [PermissionCheckerPresenter].
 * @property dataParams             данные, полученные из аргументов.
 * @property viewParams             параметры для конфигурации экрана.
 * @property crmClientListDataService    сервис для взаимодействия со списком клиентов
 * @property selectedIdsData        таблица выбранных идентификаторов списка клиентов.
 * @property filterEntity           сущность, содержащая в себе данные об изменении фильтра
 */
internal class ClientListMultiSelectionViewModel(
    private val dataParams: MultiSelectionListModuleContract.DataParams,
    private val viewParams: MultiSelectionListModuleContract.ViewParams,
    private val crmClientListDataService: CrmClientsDataService,
    permissionsFeature: PermissionFeature,
    private val filterEntity: ClientsFilterEntity = ClientsFilterEntity(
            dataParams.parentFolder,
            false,
            viewParams.withFolders,
            true
    )
) : ViewModel() {

    /**
     * The result goes to updateHasAccess, which calls listComponent.refresh(), so the component
     * has to exist before the check reports back.
     */
    private val permissionCheckerPresenter: PermissionCheckerPresenter =
            PermissionCheckerPresenterImpl(permissionsFeature) { updateHasAccess(it) }
    /**
     * The ids are copied from the arguments, so toggling never changes dataParams. Every change
     * the holder reports through onChange is written into _selectedIdsData.
     */
    private val idsHolder = SelectedIdsHolder(
            ids = dataParams.ids.toMutableList(),
            onChange = { _selectedIdsData.value = it })
    /**
     * These are preselected clients known only by UUID. updateSelectedClients resolves them once
     * to ids in init.
     */
    private var selectedUuids: MutableList<UUID> = dataParams.uuids.toMutableList()
    /**
     * Starts with the holder's current items, so observers see the preselected ids at once.
     */
    private val _selectedIdsData: MutableLiveData<List<Long>> = MutableLiveData(idsHolder.items)

    val selectedIdsData: LiveData<List<Long>> = _selectedIdsData

    /**
     * This stays null until the permission check answers, so observers can tell an unknown state
     * from a denial.
     */
    private val _hasAccess: MutableLiveData<Boolean> = MutableLiveData(null)

    val hasAccess: LiveData<Boolean> = _hasAccess

    private val _isNeedSearchPanel: MutableLiveData<Boolean> = MutableLiveData()

    val isNeedSearchPanel: LiveData<Boolean> = _isNeedSearchPanel

    val navigation = SingleLiveEvent<ClientsMultiEvents>()

    private val compositeDisposable = CompositeDisposable()

    /** Компонент управления CRUD-списком клиентов. */
    lateinit var listComponent: ListComponent<ClientCollectionFilter, ClientListViewModel, Item<out Any, out RecyclerView.ViewHolder>>

    /** Есть ли сейчас незавершённая процедура получения выбранных клиентов по идентификаторам. */
    private var blockingWhileObtainClients = false

    /**
     * The order matters: the permission check and the UUID lookup start first, then filter changes
     * are wired to the list.
     */
    init {
        permissionCheckerPresenter.checkPermission()
        updateSelectedClients()
        // Each filter change calls reset on listComponent with the new value.
        filterEntity.listener = {
            listComponent.reset(it)
        }
    }

    /**
     * Собирает выбранных клиентов: уже имеющихся в [list] берёт из него, остальных догружает по идентификаторам.
     */
    private fun getSelectedClients(list: List<CrmClient>) : Single<List<CrmClient.Client>> {
        // The id list is read when this method is called, not when the Single is subscribed.
        return Single.just(list to idsHolder.items)
                .map { (listClient, ids) ->
                    val idsFromList = listClient.filterIsInstance(CrmClient.Client::class.java)
                            .mapTo(mutableSetOf(), CrmClient.Client::originalId).filterNotNull()

                    // Example: ids [5, 7, 9] and a list holding a client with originalId 7 give
                    // newIds {5, 9} and existIds {7}. Client 7 is taken from the list, and 5 and 9
                    // are fetched.
                    val newIds = ids.subtract(idsFromList.toSet())
                    val existIds = ids.intersect(idsFromList.toSet())
                    val clients = listClient.filterIsInstance(CrmClient.Client::class.java)
                            .filter { it.originalId in existIds }
                    // Clients found in the list keep the list's order, not the order in which they
                    // were selected.
                    clients to newIds
                }
                .subscribeOn(Schedulers.computation())
                .flatMap { (alreadyExistSelectedClient, notExistSelectedIds) ->
                    if (notExistSelectedIds.isEmpty()) {
                        // No request is made when every selected id is already in the list.
                        // onApply passes an empty list, so there every id goes to the service.
                        Single.just(alreadyExistSelectedClient)
                    } else {
                        val filter = ClientReadByFaceFilter()
                        filter.faces = notExistSelectedIds.asArrayList()
                        // Each returned value is mapped with ClientsMapper. The results are sorted
                        // back into the order of notExistSelectedIds, where an originalId not in
                        // that set gets index -1 and sorts first. They are then appended after the
                        // clients taken from the list.
                        crmClientListDataService.readClientsByFaces(filter)
                                .flatMapObservable {
                                    Observable.fromIterable(
                                            it.values.map { ClientsMapper.fromControllerClient(it) }
                                    )
                                }
                                .toList()
                                .map { it.sortedBy { notExistSelectedIds.indexOf(it.originalId) } }
                                .map { alreadyExistSelectedClient + it }
                                .subscribeOn(Schedulers.io())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { blockingWhileObtainClients = true }
                .doFinally { blockingWhileObtainClients = false }
    }

    /**
     * postValue makes this safe to call from any thread. The search panel is shown exactly when
     * access is granted, and the list is then refreshed.
     */
    private fun updateHasAccess(hasAccess: Boolean) {
        _hasAccess.postValue(hasAccess)
        _isNeedSearchPanel.postValue(hasAccess)
        listComponent.refresh()
    }

    private fun updateSelectedClients() {
        // When no UUIDs were passed, no request is made.
        if (selectedUuids.isNotEmpty()) {
            val filter = ClientReadByUuidFilter()
            filter.uuids = ArrayList(selectedUuids)
            filter.contactDataLimit = selectedUuids.size
            filter.pullAsync = true
            crmClientListDataService.readClientsByUuids(filter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Clients without crmPk are dropped, and the rest are added to the
                                // selection as Long ids. On failure the error is only logged, and
                                // the selection keeps just the ids from the arguments.
                                val ids =
                                        it.map { client -> client.value.crmPk?.toLong() }.filterNotNull()
                                idsHolder.addIds(ids)
                            },
                            {
                                Timber.e(it)
                            }
                    )
                    .storeIn(compositeDisposable)
        }
    }

    /**
     * См. [ClientsFilterEntity.filter].
     */
    val filter: ClientCollectionFilter
        get() = filterEntity.filter

    /** См. [ClientsFilterEntity.searchText]. */
    val searchText: LiveData<String>
        get() = filterEntity.searchText


    /**
     * Отдаёт выбранные элементы наверх.
     */
    fun onApply() = when {
        // While a client load is in progress, apply does nothing, so a second tap cannot start a
        // duplicate request.
        blockingWhileObtainClients -> Unit
        // An empty selection is reported right away as an empty choice, without calling the
        // service.
        idsHolder.isEmpty() -> navigation.postValue(ClientsMultiEvents.ChoiceClients(emptyList()))
        else -> getSelectedClients(emptyList())
                .subscribe(
                        { navigation.postValue(ClientsMultiEvents.ChoiceClients(it)) },
                        Timber::e
                )
                .storeIn(compositeDisposable)
    }

    /**
     * Disposing cancels any pending UUID or client loads, so their callbacks cannot fire after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        permissionCheckerPresenter.onCleared()
    }

    /**
     * A click with a null id is logged and ignored.
     */
    fun onClickClient(id: Long?) {
        if (id == null) {
            Timber.e("Облачный идентификатор клиента равен null!")
            return
        }
        // Toggles the id: a selected client is deselected and an unselected one is added, and the
        // holder then publishes the new list.
        val contains = idsHolder.contains(id)
        when {
            contains -> idsHolder.remove(id)
            contains.not() -> idsHolder.addId(id)
        }
    }

    /**
     * Entering a folder changes the filter, and the listener set in init then resets the list.
     */
    fun onClickFolder(folder: CrmClient.ClientFolder) = filterEntity.addFolder(folder)

    /**
     * Passes back whatever removeLastFolder reports.
     */
    fun onExitFolder(): Boolean {
        return filterEntity.removeLastFolder()
    }

    /**
     * Empties the whole selection held in idsHolder.
     */
    fun onReset() {
        idsHolder.clear()
    }

    /**
     * Forwards the query to filterEntity, which owns the search text exposed as searchText.
     */
    fun updateSearchText(query: String) = filterEntity.updateSearchText(query)

}
