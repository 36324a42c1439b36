/*
 * Turns calls on the employees controller into RxJava streams, fetching the controller through the
 * provider inside each callable so the work runs on the subscribing scheduler rather than at call
 * time. searchEmployees builds an EmployeeSearchFilter and keeps it in currentFilter, and
 * saveFilter later persists that same object, so a search has to happen before a save. The
 * controller's raw results are mapped into list items for the UI, folder models or filter entries,
 * and are then delivered on mainThreadScheduler.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import android.text.TextUtils
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeFilterMapper
import ru.gardetra.sbis.employee.employees_registry.data.mapper.EmployeeMapper
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeesPagedListResult
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.employee.employees_registry.utils.SubscriptionToRxUtils
import ru.gardetra.sbis.employees.generated.EmployeeEventData
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.profile_service.models.employee.EmployeeSearchFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/**
 * Реализация [EmployeesInteractor]
 * @param employeesControllerWrapper обертка для работы с контроллером
 * @param employeeMapper маппер модели данных
 * @param employeeFilterMapper маппер фильтров сотрудников
 * @param mainThreadScheduler главный поток
 * @param employeeSettings настройки сервиса
 */
class EmployeesInteractorImpl(
    private val employeesControllerWrapper: DependencyProvider<EmployeesControllerWrapper>,
    private val employeeMapper: EmployeeMapper,
    private val employeeFilterMapper: EmployeeFilterMapper,
    private val mainThreadScheduler: Scheduler,
    private val employeeSettings: EmployeesSettings
) : BaseInteractor(), EmployeesInteractor {

    /**
     * Текущий фильтр основного списка
     */
    private var currentFilter: EmployeeSearchFilter? = null

    /**
     * The safe-call chain gives null when either the company type setting or its companyType is
     * absent, so subscribers must handle a null default.
     */
    override fun getDefaultFilter(): Single<Int?> = Single.fromCallable {
        employeesControllerWrapper.get().companyTypeSetting?.companyType?.toInt()
    }.subscribeOn(Schedulers.io()).observeOn(mainThreadScheduler)

    // region Filters

    override fun getFilters(): Observable<PagedListResult<BaseItem<*>>> = Observable.fromCallable {
        // The list starts with one filter item per EmployeeType value, in enum order.
        val items: MutableList<BaseItem<*>> = employeeFilterMapper.applyToListOfTypes(
            EmployeeType.values()
        ).toMutableList()

        // Destructuring takes only the first component of filterOrganizationItem, the organization
        // name, which may be null.
        val (organizationName) = employeesControllerWrapper.get().filterOrganizationItem

        // Для типов "Наша организация"
        if (!employeeSettings.employeePartnerMultiState) {
            // The index equals the number of type items, so this entry lands right after them;
            // with the two types WORKING and ALL it goes in at index 2.
            items.add(
                EmployeeType.values().size,
                employeeFilterMapper.applyToPartner(EmployeePartner.OUR)
            )
        }

        // Для типа "Юридическое лицо"
        if (organizationName == null) {
            // With no organization name, the generic UR partner entry becomes the last item.
            items.add(employeeFilterMapper.applyToPartner(EmployeePartner.UR))
        } else {
            items.add(
                employeeFilterMapper.applyToPartner(EmployeePartner(organizationName))
            )
        }

        return@fromCallable items
    }.flatMap {
        // The list is emitted once as a single page, with the flag set to false.
        Observable.just(PagedListResult(it.toMutableList(), false))
    }.compose(observableBackgroundSchedulers)

    // endregion

    override fun getIsFirstSyncComplete(): Single<Boolean> =
        Single
            .fromCallable { employeesControllerWrapper.get().isFirstSyncComplete }
            .compose(singleBackgroundSchedulers)

    /**
     * Subscribes upstream on the io scheduler and observes on the main scheduler, passing
     * delayError so that an error can wait until the items already queued have been delivered.
     */
    override fun <T : Any?> getObservableBackgroundSchedulers(delayError: Boolean):
        ObservableTransformer<T, T> = ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(mainThreadScheduler, delayError)
    }

    // region Folders

    override fun loadDataForPreviousEmployeeFolder(folderModel: EmployeeFolderModel): Single<EmployeeFolderModel> {
        return Single.fromCallable {
            // Only a folder that has a parent gets a department lookup; otherwise the callable
            // yields null.
            folderModel.parentUuid?.let {
                employeesControllerWrapper.get().getDepartment(it)
            }
        }.map {
            // The first component is skipped; only the department's name and its parent id are
            // used.
            val (_, name, parentId) = it
            // The parent uuid becomes the new folder's id, a missing name becomes an empty string,
            // and the other fields get null or 0.
            EmployeeFolderModel(folderModel.parentUuid!!, parentId, name ?: "", null, 0, null, null, null)
        }.compose(singleBackgroundSchedulers)

    }

    // endregion

    // region Search and Refresh

    override fun observeRefreshCallbacks(): Observable<EmployeeEventData> =
        Observable
            .fromCallable { employeesControllerWrapper.get() }
            .flatMap { SubscriptionToRxUtils.subscribeDataRefresh(it) }
            .compose(observableBackgroundSchedulers)

    /**
     * This needs currentFilter from an earlier searchEmployees call; without one, the !! throws
     * inside the callable and the Single fails.
     */
    override fun saveFilter(): Single<Boolean> {
        return Single
            .fromCallable { employeesControllerWrapper.get().saveFilter(currentFilter!!) }
            .compose(singleBackgroundSchedulers)
    }

    override fun searchEmployees(
        query: String?,
        offset: Int,
        limit: Int,
        departmentId: Long,
        uuid: UUID,
        type: EmployeeType,
        refresh: Boolean,
        needRegularSync: Boolean
    ): Observable<EmployeesPagedListResult<BaseItem<*>>> {
        // A new filter is built and stored on every search. A nil UUID means no folder, and an
        // empty query becomes null, while a null query stays null.
        currentFilter = EmployeeSearchFilter(
            departmentId,
            if (UUIDUtils.isNilUuid(uuid)) null else uuid,
            if(query?.isEmpty() == true) null else query,
            getEmployeeTypeByOldEmployeeType(type),
            offset,
            limit,
            false,
            false,
            null,
            null
        )
        // With refresh true, the filter is saved first and then passed to list; otherwise refresh
        // is called on the controller. Either result is destructured, its second component is
        // dropped, and the items are mapped on the computation scheduler.
        return (if (refresh) {
            Observable.fromCallable<Boolean> {
                // For example, needRegularSync false with a nil uuid and query "" gives true, but
                // query "ab" gives false.
                val regularSync =
                    needRegularSync || (UUIDUtils.isNilUuid(uuid) && TextUtils.isEmpty(query))
                currentFilter!!.startRegularSync = regularSync
                // The Boolean returned by saveFilter is ignored by the following map, which runs
                // list with the same filter.
                employeesControllerWrapper.get().saveFilter(currentFilter!!)
            }.map { employeesControllerWrapper.get().list(currentFilter!!) }
        } else Observable.fromCallable { employeesControllerWrapper.get().refresh(currentFilter!!) })
            .compose(observableComputationScheduler)
            .map { (items, _, hasNext, hasPrevious, status) ->
                EmployeesPagedListResult<BaseItem<*>> (
                        employeeMapper.applyToList(items),
                        status,
                        hasNext,
                        hasPrevious
                    )
            }.compose(observableBackgroundSchedulers)
    }

    /**
     * Maps the registry's enum one-to-one onto the profile service enum; the when has no else
     * branch, so it must cover every constant.
     */
    private fun getEmployeeTypeByOldEmployeeType(type: EmployeeType) :
            ru.gardetra.sbis.profile_service.models.employee.EmployeeType{
        return when (type) {
            EmployeeType.WORKING ->
                ru.gardetra.sbis.profile_service.models.employee.EmployeeType.WORKING
            EmployeeType.ALL -> ru.gardetra.sbis.profile_service.models.employee.EmployeeType.ALL
        }
    }

    // endregion

    override fun updateFilters(filter: Int, value: Boolean?) {
        // A null value is stored as false.
        employeeSettings.updateFilters(filter, value ?: false)
    }
}
