package ru.gardetra.sbis.employee.employees_registry.ui

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeesPagedListResult
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel
import ru.gardetra.sbis.employees.generated.EmployeeEventData
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Интерфейс интерактора сотрудников
 */
interface EmployeesInteractor {

    /**
     * Получить дефолтный фильтр
     * @return дефолтный фильтр
     */
    fun getDefaultFilter(): Single<Int?>

    /**
     * Получение фильтров и их настроек
     * @return список с настройками фильтра
     */
    fun getFilters(): Observable<PagedListResult<BaseItem<*>>>

    /**
     * Завершена ли первая синхронизация
     */
    fun getIsFirstSyncComplete(): Single<Boolean>

    /**
     * Получить данные для папки, которой является фильтрация
     */
    fun loadDataForPreviousEmployeeFolder(folderModel: EmployeeFolderModel): Single<EmployeeFolderModel>

    /**
     * Подписка на события обновления данных
     */
    fun observeRefreshCallbacks(): Observable<EmployeeEventData>

    /**
     * Сохраняет примененный фильтр
     */
    fun saveFilter(): Single<Boolean>

    /**
     * Получить сотрудников из списка сотрудников
     * @param query поисковый запрос
     * @param offset смещение относительно точки начала выборки
     * @param limit количество элементов в выборке
     * @param departmentId ид департамента, где искать
     * @param uuid id текущей папки(для навигации по папкам)
     * @param type тип сотрудника
     * @param refresh флаг перезагрузки записей
     * @param needRegularSync необходимо ли запускать синхронизацию
     * @return список сотрудников
     */
    fun searchEmployees(
        query: String?,
        offset: Int,
        limit: Int,
        departmentId: Long,
        uuid: UUID,
        type: EmployeeType,
        refresh: Boolean,
        needRegularSync: Boolean
    ): Observable<EmployeesPagedListResult<BaseItem<*>>>

    /**
     * Обновление настроек фильтров
     * @param filter тип обновляемого фильтра
     * @param value значение фильтра
     */
    fun updateFilters(filter: Int, value: Boolean?)
}
