/*
 * Holds the state of the clients filter screen: LiveData seeded from the FilterSelectedItems
 * passed in, six fixed filter rows built in init, and employee rows added once data loads.
 * Construction starts an RxJava chain that loads tags on the io scheduler, then switches to a
 * query for working employees of the department, and on the main thread turns the result into
 * employee rows and fires events so the view rebuilds its rows and shows its content. Row click
 * lambdas either change the selection LiveData or fire SingleLiveEvents that the view answers by
 * opening pickers. The update and reset methods keep the title LiveData in step with the
 * selections, and getFilterSelectedItemsFromModel packs the selections back up.
 */
package ru.gardetra.sbis.clients_filters.view_model

import android.os.ParcelUuid

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems
import ru.gardetra.sbis.clients_filters_feature.MyFilter
import ru.gardetra.sbis.clients_filters_feature.Region
import ru.gardetra.sbis.clients_filters.tags.map
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.employees.generated.EmployeeEventData
import ru.gardetra.sbis.employees.generated.EmployeesRefreshedCallback
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchResultItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeType
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.tags.generated.DataRefreshedCallback
import ru.gardetra.sbis.tags.generated.TagListFilter
import ru.gardetra.sbis.tags.generated.TagService

/**
 * ViewModel окна фильтров раздела "Клиенты".
 *
 * @param userId [UUID] единичный сотрудник, передаваемый в параметрах.
 * @param departmentIdValue [UUID] отдел текущего сотрудника, передаваемый в параметрах.
 * @param tagServiceProvider поставщик для загрузки методок.
 * @param employeesControllerWrapperProvider поставщик для загрузки сотрудников.
 * @param resourceProvider поставщик ресурсов методок.

 * @constructor Создает экземпляр [FiltersViewModel].
 *
 * @see ViewModel
 */
internal class FiltersViewModel(
        private var userId: UUID?,
        private var departmentIdValue: UUID?,
        private var selectedItems: FilterSelectedItems,
        internal val tagServiceProvider: DependencyProvider<TagService>,
        private val employeesControllerWrapperProvider: EmployeesControllerWrapper.Provider?,
        private val recipientSelectionProvider: RecipientSelectionProvider?,
        private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * EMPLOYEES_LIMIT is the count passed to the employee search, so at most that many employee
     * rows are requested. TAGS_GET_LIMIT is set on both the first tag query and every refresh
     * query.
     */
    companion object {
        private const val EMPLOYEES_LIMIT = 5
        private const val TAGS_GET_LIMIT = 500
    }

    /**
     * Each holds one long-lived subscription, started from init, and both are disposed in
     * onCleared.
     */
    private var loadFiltersDisposable: SerialDisposable = SerialDisposable()
    private var recipientSelectionResultManagerDisposable: SerialDisposable = SerialDisposable()

    /**
     * Список методок.
     */
    val tags = MutableLiveData<List<Tag>>()

    /**
     * Выбранная методка.
     */
    val selectedTag = MutableLiveData<Tag?>()

    /**
     * Выбранный регион.
     */
    val selectedRegion = MutableLiveData<Region?>(
            selectedItems.selectedRegion
    )

    /**
     * Выбранная тип клиента.
     */
    private val selectedClientType = MutableLiveData<ClientType?>(
            selectedItems.clientType
    )

    /**
     * Выбранный тип "Мои".
     */
    val selectedMyResponsibleType = MutableLiveData<MyFilter?>(
            selectedItems.myResponsibleType
    )

    /**
     * Выбранный сотрудник.
     */
    val selectedEmployee = MutableLiveData<UUID?>(
            selectedItems.selectedEmployee?.uuid
    )

    /**
     * Ивент выбора сотрудников.
     */
    val selectEmployees = SingleLiveEvent<Unit>()

    /**
     * Ивент выбора региона.
     */
    val selectRegion = SingleLiveEvent<Unit>()

    /**
     * Ивент выбора типа клиента.
     */
    val selectClientType = SingleLiveEvent<Unit>()

    /**
     * Ивент выбора методки.
     */
    val selectTags = SingleLiveEvent<Unit>()

    /**
     * Ивент изменения текста панели поиска.
     */
    val searchPanelTextChanged = SingleLiveEvent<String>()

    /**
     * Ивент очистки строки поиска.
     */
    val searchPanelTextShow = SingleLiveEvent<Boolean>()

    /**
     * Ивент отображения панели фильтров.
     */
    val showFiltersContent = SingleLiveEvent<Unit>()

    /**
     * Ивент обновления сотрудников в фильтрах.
     */
    val updateFilters = SingleLiveEvent<Unit>()

    /**
     * LiveData [String] имени региона.
     */
    private val filterRegionName = MutableLiveData<String>(
            getRegionName(
                    selectedItems.selectedRegion
            )
    )

    /**
     * LiveData [String] имени типа клиента.
     */
    private val filterClientTypeName = MutableLiveData<String>(
            getClientTypeName(
                    selectedItems.clientType
            )
    )

    /**
     * filters holds the fixed rows and is assigned once in init. employeesItems starts empty and
     * is replaced as a whole by addEmployeesItemsToFilter. getAllFilterItems merges the two.
     */
    private val filters: MutableList<Filter>
    private var employeesItems: List<Filter.Employee> = emptyList()

    /**
     * Property initializers and init run in textual order, so filterRegionName and
     * filterClientTypeName are already set when the Clickable rows capture them. In the MY and
     * MY_DEPARTMENT actions, the value passed in is stored only when the current value is null or
     * the other option. For example, tapping MY while MY is set stores null, which clears it, and
     * tapping MY while MY_DEPARTMENT is set switches to MY. Both actions also clear
     * selectedEmployee, so a "my" choice and a single employee are never selected together.
     */
    init {
        filters = mutableListOf(
                Filter.Checkable(
                        type = FilterItemType.MY,
                        myFilterType = MyFilter.MY,
                        selectedType = selectedMyResponsibleType,
                        title = resourceProvider.getString(
                                R.string.clients_filters_my
                        ),
                        defaultSelectable = selectedItems.myResponsibleType == MyFilter.MY,
                        selectAction = {
                            val value = selectedMyResponsibleType.value
                            selectedMyResponsibleType.value = it
                                .takeIf { value == null || value == MyFilter.MY_DEPARTMENT }
                            selectedEmployee.value = null
                        }
                ),
                Filter.Checkable(
                        type = FilterItemType.MY_DEPARTMENT,
                        myFilterType = MyFilter.MY_DEPARTMENT,
                        selectedType = selectedMyResponsibleType,
                        title = resourceProvider.getString(
                                R.string.clients_filters_my_department
                        ),
                        defaultSelectable = selectedItems.myResponsibleType == MyFilter.MY_DEPARTMENT,
                        selectAction = {
                            val value = selectedMyResponsibleType.value
                            selectedMyResponsibleType.value = it
                                .takeIf { value == null || value == MyFilter.MY }
                            selectedEmployee.value = null
                        }
                ),
                Filter.Clickable(
                        type = FilterItemType.CLIENT_TYPE,
                        defaultTitle = resourceProvider.getString(
                                R.string.clients_filters_all
                        ),
                        title = filterClientTypeName,
                        clickAction = {
                            selectClientType.value = Unit
                        }
                ),
                Filter.Clickable(
                        type = FilterItemType.OTHER_EMPLOYEES,
                        defaultTitle = resourceProvider.getString(
                                R.string.clients_filters_other
                        ),
                        clickAction = {
                            selectEmployees.value = Unit
                        }
                ),
                Filter.Clickable(
                        type = FilterItemType.REGION,
                        defaultTitle = resourceProvider.getString(
                                R.string.clients_filters_region
                        ),
                        title = filterRegionName,
                        clickAction = {
                            selectRegion.value = Unit
                        }
                ),
                Filter.Tags(
                        type = FilterItemType.TAGS,
                        title = resourceProvider.getString(
                                R.string.clients_filters_labels
                        ),
                        selectedTag = selectedTag,
                        clickAction = {
                            selectTags.value = Unit
                        }
                )
        )
        // Loading starts only after filters is built, because its result ends in updateFilters,
        // and that leads the view to read the rows.
        loadDataForFilters()
        subscribeSelectionDoneObservable()
    }

    /**
     * Runs on the main thread, because the subscriber in loadDataForFilters observes on it and
     * this method uses setValue. Every row shares the selectedEmployee LiveData, and a click
     * clears the "my" type and stores the employee's profileUuid. This is the reverse of what the
     * MY and MY_DEPARTMENT actions do.
     */
    private fun addEmployeesItemsToFilter(list: List<EmployeeItem>) {
        employeesItems = list.map { item ->
            Filter.Employee(
                    employee = item,
                    title = item.name,
                    selectableEmployeeId = selectedEmployee,
                    photoData = PersonData(
                            item.profileUuid,
                            item.photoUrl,
                            item.initialsStubData
                    ),
                    clickAction = {
                        selectedMyResponsibleType.value = null
                        selectedEmployee.value = it.profileUuid
                    }
            )
        }
        // Fired even for an empty list, so the view also drops any employee rows that are no
        // longer present.
        updateFilters.value = Unit
    }

    /**
     * Возвращает наименование типа клиента в зависимости от [type].
     *
     * @param type [ClientType] тип клиента.

     * @return Наименование типа клиента.
     */
    private fun getClientTypeName(type: ClientType?): String =
            when (type) {
                // A null or any other ClientType falls through to the "all" title.
                ClientType.COMPANY -> resourceProvider.getString(
                        R.string.clients_filters_client_type_organisations
                )
                ClientType.PERSON -> resourceProvider.getString(
                        R.string.clients_filters_client_type_individual
                )
                else -> resourceProvider.getString(
                        R.string.clients_filters_all
                )
            }

    /**
     * Возвращает наименование текущего региона.
     * Если регион не выбран возвращает "Регион".
     *
     * @param region [Region] регион.

     * @return Наименование региона.
     */
    private fun getRegionName(region: Region?): String =
            region?.name ?: resourceProvider.getString(
                    R.string.clients_filters_region
            )

    /**
     * Метод загрузки методок и сотрудников для фильтров с помощью RxJava.
     */
    private fun loadDataForFilters() {
        // Because of subscribeOn, the create block in loadFiltersTags runs on an io thread, so
        // tags and selectedTag must use postValue here. switchMap drops the previous employee
        // stream on every new tag list, and that includes the lists from tag refreshes. A new
        // employee query is then started.
        loadFiltersTags()
                .subscribeOn(Schedulers.io())
                .switchMap { tagsValue ->
                    tags.postValue(tagsValue)
                    // The selected tag is found by matching ids against the first uuid in the
                    // selectedItems passed to the constructor. If nothing matches, null is posted.
                    val selectedTagValue = tagsValue.firstOrNull {
                        it.id == selectedItems.tags.firstOrNull()?.uuid
                    }
                    selectedTag.postValue(selectedTagValue)
                    // Without a department, an empty list is emitted, so employeesItems becomes
                    // empty and the content is still shown.
                    if (departmentIdValue != null) {
                        loadEmployees()
                    } else {
                        Observable.just(emptyList())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { items ->
                    addEmployeesItemsToFilter(
                            items.mapNotNull { it.employee }
                    )
                    // Runs after the employee rows are set, so the view shows the panel with the
                    // rows already in place.
                    showFiltersContent.postValue(Unit)
                }.storeIn(loadFiltersDisposable)
    }

    /**
     * Метод загрузки сотрудников для фильтров с помощью RxJava.
     */
    @WorkerThread
    private fun loadEmployees(): Observable<List<EmployeeSearchResultItem>> {
        // If there is no provider or no wrapper, the result is Observable.empty(). It completes
        // without emitting, so the subscriber in loadDataForFilters gets no items from this
        // branch.
        val employeesControllerWrapper = employeesControllerWrapperProvider?.getEmployeesControllerWrapper()?.get()
        return if (employeesControllerWrapper != null) {
            // The query asks for working employees under departmentIdValue, from index 0 up to
            // EMPLOYEES_LIMIT. The current user is excluded when userId is set. The refresh
            // callback below reuses this same filter object.
            val filter = EmployeeSearchFilter(
                    partner = null,
                    parentUuid = departmentIdValue,
                    searchString = null,
                    type = EmployeeType.WORKING,
                    from = 0,
                    count = EMPLOYEES_LIMIT,
                    startRegularSync = false,
                    onlyWithAccess = false,
                    excludedProfileUuids = userId?.let { arrayListOf(it) }
            )
            // The refresh listener is registered before list() is called. Each refresh event
            // re-queries and emits again, so this stream can emit several times.
            Observable.create { emitter ->
                val subscriptionToRefresh =
                        employeesControllerWrapper.setEmployeesRefreshedEvent()
                                .subscribe(
                                        object : EmployeesRefreshedCallback("ClientSelectionPresenter.EmployeesRefreshedCallback") {
                                            override fun onEvent(event: EmployeeEventData) {
                                                val refreshed = employeesControllerWrapper
                                                        .refresh(filter)
                                                // The refreshed result is emitted unconditionally,
                                                // so even an empty list reaches the subscriber.
                                                emitter.onNext(refreshed.result)
                                            }
                                        }
                                )
                // This is a synchronous call on the io thread. The guard below decides whether its
                // result is emitted. For example, if the result is empty and hasMore is true,
                // nothing is emitted. If it is empty and hasMore is false, an empty list is
                // emitted.
                val searchResult = employeesControllerWrapper.list(filter)
                // Disposing disables the refresh subscription.
                emitter.setCancellable {
                    // Called when the downstream is disposed, for example by switchMap when a new
                    // tag list arrives, or by onCleared.
                    subscriptionToRefresh.disable()
                }
                // An empty list that still has more data means the data is not ready yet. Nothing
                // is emitted now, and the refresh callback supplies the list.
                if (!(searchResult.result.isEmpty() && searchResult.hasMore)) {
                    emitter.onNext(searchResult.result)
                }
            }
        } else {
            // Completes at once with no items.
            Observable.empty()
        }
    }

    /**
     * Метод загрузки тэгов для фильтров с помощью RxJava.
     */
    @WorkerThread
    private fun loadFiltersTags(): Observable<List<Tag>> {
        // The first emission is the synchronous list() result. After that, each refresh event adds
        // another emission, so the stream never completes on its own.
        return Observable.create { emitter ->
            val list = tagServiceProvider.get()
            val filter = TagListFilter()
            filter.limit = TAGS_GET_LIMIT
            filter.type = 9
            // Each service tag is converted to the view Tag type with the imported map extension
            // before it is emitted.
            emitter.onNext(list.list(filter).result.map { it.map() })
            // Later tag updates reach the emitter through this refresh callback. Each event re-queries
            // with a fresh filter that has the same limit and type.
            val subscription = tagServiceProvider.get().dataRefreshed()
                    .subscribe(
                            object : DataRefreshedCallback() {
                                // The contents of the event map are not read. Every event leads to
                                // a full re-query.
                                override fun onEvent(map: HashMap<String, String>) {
                                    val listRefreshed = tagServiceProvider.get()
                                    val filterRefreshed = TagListFilter()
                                    filterRefreshed.limit = TAGS_GET_LIMIT
                                    filterRefreshed.type = 9
                                    val result = listRefreshed.refresh(filterRefreshed)
                                    emitter.onNext(result.result.map { it.map() })
                                }
                            }
                    )
            // Disposing the chain in onCleared reaches this cancellable, which disables the
            // refresh subscription.
            emitter.setCancellable {
                subscription.disable()
            }
        }
    }

    /**
     * Подписка на получение результата выбора по ключу "CLIENTS_FILTER_SELECTION_REQUEST_KEY".
     */
    private fun subscribeSelectionDoneObservable() {
        // When recipientSelectionProvider or its result manager is null, no subscription is made.
        // The key must match the one used when the recipient selection is requested.
        recipientSelectionProvider?.recipientSelectionResultManager
                ?.getSelectionResultObservable("CLIENTS_FILTER_SELECTION_REQUEST_KEY")
                ?.subscribe {
                    // Only the first selected person is used. A null result or an empty person
                    // list leaves selectedEmployee unchanged.
                    it?.data?.persons?.firstOrNull()?.let { person ->
                        selectedEmployee.value = person.uuid
                    }
                }
                ?.storeIn(recipientSelectionResultManagerDisposable)
    }

    /**
     * Возвращает все фильтры для повторной лейаут инфлейции.
     */
    fun getAllFilterItems(): List<Filter> = mutableListOf<Filter>().apply {
        // A new list is built on each call, so changing it does not affect filters.
        addAll(filters)
        // Employee rows are inserted at index 2, after MY and MY_DEPARTMENT and before
        // CLIENT_TYPE. For example, with 6 fixed rows and 3 employees, indices 2 to 4 are
        // employees and the list has 9 items.
        addAll(2, employeesItems)
    }

    /**
     * Возвращает выбранный тип клиента по запросу.
     */
    fun getClientType() = selectedClientType.value

    /**
     * Возвращает [FilterSelectedItems] для сохранения состояния фрагмента фильтров.
     */
    fun getFilterSelectedItemsFromModel(): FilterSelectedItems {
        // The arguments are positional in this order: tags, client type, "my" type, employee,
        // region. The tag set holds only the single selected tag, or is empty when none is
        // selected.
        return FilterSelectedItems(
                selectedTag.value?.id?.let { setOf(ParcelUuid(it)) } ?: setOf(),
                selectedClientType.value,
                selectedMyResponsibleType.value,
                selectedEmployee.value?.let { ParcelUuid(it) },
                selectedRegion.value
        )
    }

    /**
     * Disposing these ends the tag and employee refresh subscriptions through their cancellables,
     * so no callbacks arrive after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        loadFiltersDisposable.dispose()
        recipientSelectionResultManagerDisposable.dispose()
    }

    /**
     * Сбрасывает выбранные фильтры и возвращает значения по умолчанию (отображаемый текст).
     */
    fun resetSelectedFilters() {
        // Every selection is cleared, but the loaded tags list is kept.
        selectedTag.value = null
        selectedClientType.value = null
        selectedMyResponsibleType.value = null
        selectedRegion.value = null
        selectedEmployee.value = null
        // The title LiveData is set directly to the defaults, which are the same strings
        // getRegionName(null) and getClientTypeName(null) return.
        filterRegionName.value = resourceProvider.getString(
                R.string.clients_filters_region
        )
        filterClientTypeName.value = resourceProvider.getString(
                R.string.clients_filters_all
        )
        // Only rows that implement ChangeableTitle are reset here. The other rows do not change.
        filters.forEach { (it as? ChangeableTitle)?.toDefault() }
    }

    /**
     * Обновляет выбранный тип клиента.
     *
     * @param clientType выбранный тип клиента.
     */
    fun updateClientType(clientType: ClientType?) {
        // The selection and its title are updated together, so the CLIENT_TYPE row always shows
        // the name of the stored type. A null type shows "all".
        selectedClientType.value = clientType
        filterClientTypeName.value = getClientTypeName(clientType)
    }

    /**
     * Обновляет текущий регион.
     *
     * @param region [Region] регион.
     */
    fun updateRegion(region: Region) {
        // The region and its title are set together. The row falls back to the default "Region"
        // text only when the region's name is null.
        selectedRegion.value = region
        filterRegionName.value = getRegionName(region)
    }
}
