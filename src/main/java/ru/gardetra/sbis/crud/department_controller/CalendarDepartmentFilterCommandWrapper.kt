package ru.gardetra.sbis.crud.department_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID

/**
 * Интерфейс команд получения иерархии для крада по [DepartmentController].
 */
interface CalendarDepartmentFilterCommandWrapper<ITEM_MODEL> {

    /**
     * Команда получения списка в виде иерархического дерева.
     */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DepartmentFilter, DataRefreshedDepartmentControllerCallback>

    /**
     * Репозиторий.
     */
    val repository: CalendarDepartmentFilterRepository

    /**
     * Получить последнее выбранное подразделение, если таковое имеется.
     */
    fun getSavedDepartment(): Single<DepartmentDto>

    /**
     * Проверить, принадлежит ли передаваемое подразделение текущему пользователю.
     */
    fun isUserDepartment(departmentId: UUID?): Single<Boolean>

    /**
     * Получить подразделение текущего пользователя, вызвав метод контроллера.
     */
    fun getUserDepartment(): Single<DepartmentDto>

    /**
     * Получить идентификатор корневого подразделения.
     */
    fun rootDepartmentUuid(): Single<UUID>

    /**
     * Команда - подписка на получение информации о подразделении
     */
    fun setLatestDepartmentCallback(latestDepartmentUpdatedCallback: LatestDepartmentUpdatedCallback) : Observable<Subscription>

    /**
     * Сохранить идентификатор последнего выбранного подразделения или профиля сотрудника.
     */
    fun saveDepartment(departmentId: UUID?): Completable
}
