/*
 * Backs a screen where the user picks one client from a CRM client list that contains folders.
 * ClientsFilterEntity holds the folder path, search text and filter fields. Folder clicks, filter
 * selections and search text are applied to it, and its listener resets listComponent with the
 * rebuilt filter. A permission check sets hasAccess and whether the search panel is shown. The
 * current user's info, loaded in the background, feeds the "my" and "my department" filter
 * choices. Clicks and folder exits reach the view as one-shot ClientsSingleEvent values.
 */
package ru.gardetra.sbis.clients_impl.presentation.single_selection.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.UserInfo
import ru.gardetra.sbis.clients_filters_feature.FilterConfig
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.MyFilter
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_impl.presentation.single_selection.SingleSelectionListModuleContract
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.UserInteractor
import ru.gardetra.sbis.clients_impl.presentation.single_selection.filter.ClientsFilterEntity
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenter
import ru.gardetra.sbis.clients_impl.presentation.widget.permissions.PermissionCheckerPresenterImpl
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter
import ru.gardetra.sbis.crm.generated.ClientListViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal class ClientListSingleSelectionViewModel(
    val dataParams: SingleSelectionListModuleContract.DataParams,
    val viewParams: SingleSelectionListModuleContract.ViewParams,
    val clientsFiltersFeature: ClientsFiltersFeature?,
    feature: PermissionFeature,
    interactor: UserInteractor?,
    private val filterEntity: ClientsFilterEntity = ClientsFilterEntity(
        dataParams.parentFolder, false, true, true
    )
) : ViewModel() {

    /**
     * Stays null until currentUserInfo emits; until then the filter config gets null ids, and the
     * MY and MY_DEPARTMENT choices in updateFilter set null values.
     */
    private var userInfo: UserInfo? = null
    /**
     * Must be assigned from outside before refresh or updateHasAccess runs; both use it without a
     * check, and reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var listComponent: ListComponent<ClientCollectionFilter, ClientListViewModel, Item<out Any, out RecyclerView.ViewHolder>>

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * The permission result comes back through updateHasAccess.
     */
    private val permissionCheckerPresenter: PermissionCheckerPresenter =
        PermissionCheckerPresenterImpl(feature, ::updateHasAccess)


    /**
     * Null means the permission check has not answered yet; it becomes true or false once
     * updateHasAccess is called.
     */
    private val _hasAccess = MutableLiveData<Boolean?>(null)
    val hasAccess: LiveData<Boolean?> = _hasAccess

    private val _isNeedSearchPanel = MutableLiveData<Boolean>()
    val isNeedSearchPanel: LiveData<Boolean> = _isNeedSearchPanel

    /**
     * Computed once: filters are offered only when a filters feature was provided and the data
     * params ask for filtering.
     */
    private val _isFiltersAvailable = MutableLiveData(
        clientsFiltersFeature != null && dataParams.shouldShowFiltering
    )
    val isFiltersAvailable: LiveData<Boolean> = _isFiltersAvailable

    /**
     * Names shown for the active filters; set to empty when the chosen filters are empty.
     */
    private val _selectedFilters = MutableLiveData<List<String>>(emptyList())
    val selectedFilters: LiveData<List<String>> = _selectedFilters

    val event = SingleLiveEvent<ClientsSingleEvent>()

    init {
        // Loads the current user off the main thread and stores it on the main thread; with no
        // interactor this is skipped and userInfo stays null.
        interactor?.currentUserInfo
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { info -> userInfo = info }
            ?.let(compositeDisposable::add)
        permissionCheckerPresenter.checkPermission()
        // Any change filterEntity reports through its listener resets the list with the entity's
        // current filter.
        filterEntity.listener = { refresh() }
    }

    // обновление списка
    private fun refresh() {
        listComponent.reset(filterEntity.filter)
    }

    // обновить права на чтение списка
    internal fun updateHasAccess(hasHasAccess: Boolean) {
        _hasAccess.value = hasHasAccess
        _isNeedSearchPanel.value = hasHasAccess
        listComponent.refresh()
    }

    // выйти из папки списка
    fun exitFromFolder(): Boolean {
        // removeLastFolder tells whether there was a folder to leave; the ExitFolder event is
        // posted either way, carrying the folder that is current after the removal, which may be
        // null.
        val navigated = filterEntity.removeLastFolder()
        event.postValue(ClientsSingleEvent.ExitFolder(filterEntity.currentFolder))
        return navigated
    }

    fun getFilter(): ClientCollectionFilter {
        return filterEntity.filter
    }

    fun getFilterConfig(): FilterConfig {
        // Both ids are null while userInfo has not arrived.
        return filterEntity.getFilterConfigForOpening(userInfo?.id, userInfo?.departmentId)
    }

    fun getSearchText(): LiveData<String> {
        return filterEntity.searchText
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the user info subscription so it no longer writes into this view model.
        compositeDisposable.clear()
        permissionCheckerPresenter.onCleared()
    }


    // Реагируем на нажатие на клиента
    fun onClickClient(client: CrmClient.Client) {
        event.postValue(ClientsSingleEvent.ClientSelected(client))
    }


    // Реагируем на переход в папку
    fun onClickFolder(folder: CrmClient.ClientFolder) {
        filterEntity.addFolder(folder)
        event.postValue(ClientsSingleEvent.FolderSelected(folder))
    }


    //    Реагируем на выбор новых фильтров
    fun updateFilter(filters: FilterSelectedItems, selectedFilterNames: List<String>) {
        // postValue delivers later on the main thread, so a read right after this call may still
        // see the old names.
        _selectedFilters.postValue(if (filters.isEmpty) emptyList() else selectedFilterNames)
        // Any selection by UUID is dropped whenever filters are chosen anew.
        filterEntity.byUUID = null
        filterEntity.byTagList = filters.getTags().map { it.getUuid() }.toSet()
        filterEntity.clientType = filters.getClientType()
        filterEntity.region = filters.getSelectedRegion()
        // MY uses the current user's id, or null if it is not loaded yet; any other choice uses
        // the picked employee's uuid, or null if none is picked.
        filterEntity.responsible =
            if (filters.getMyResponsibleType() === MyFilter.MY) userInfo
                ?.id else filters.getSelectedEmployee()?.uuid
        // Set only for MY_DEPARTMENT; any other choice clears it.
        filterEntity.responsibleDepartment =
            if (filters.getMyResponsibleType() === MyFilter.MY_DEPARTMENT) userInfo?.departmentId else null
        // The list is reset once, after all filter fields are set.
        refresh()
    }


    // обновляем фильтр по тексту поиска
    fun updateSearchText(query: String) {
        filterEntity.updateSearchText(query)
    }
}
