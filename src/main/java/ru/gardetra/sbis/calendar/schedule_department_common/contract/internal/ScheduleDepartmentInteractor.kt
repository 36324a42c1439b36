package ru.gardetra.sbis.calendar.schedule_department_common.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.calendar.schedule_department_common.data.mapper.DepartmentMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обобщённая обёртка над `CalendarDepartmentFilterCommandWrapper`
 */
internal interface ScheduleDepartmentInteractor {

    /**
     * Обёртка для команд получения отдела
     */
    val departmentFilterCommandWrapper: CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>

    /**
     * Маппер DTO для [DepartmentItem]
     */
    val departmentMapper: DepartmentMapper

    /**
     * Метод для получения сохранённого отдела
     */
    fun getSavedDepartment(): Single<DepartmentModel> {
        // The cast holds because mapDepartment always builds a DepartmentModel.
        return departmentFilterCommandWrapper.getSavedDepartment().map {
            departmentMapper.mapDepartment(it) as DepartmentModel
        }
    }

    /**
     * Метод для получения отдела пользователя
     */
    fun getUserDepartment(): Single<DepartmentModel> {
        // Same cast as in getSavedDepartment; it relies on mapDepartment always returning a
        // DepartmentModel.
        return departmentFilterCommandWrapper.getUserDepartment().map {
            departmentMapper.mapDepartment(it) as DepartmentModel
        }
    }

    /**
     * Метод для проверки [uuid] отдела на отдел пользователя;
     * @return `true` если UUID отдела равен UUID отдела пользователя, иначе `false`
     */
    fun isUserDepartment(uuid: UUID?): Single<Boolean> {
        // The nullable uuid is passed to the wrapper unchanged, with no null check here.
        return departmentFilterCommandWrapper.isUserDepartment(uuid)
    }

    /**
     * Метод для сохранения отдела
     */
    fun saveDepartmentUuid(uuid: UUID?): Completable {
        // The uuid may be null and goes to the wrapper as is.
        return departmentFilterCommandWrapper.saveDepartment(uuid)
    }

    /**
     * Метод установки новой callback процедуры для слушателя самого актуального отдела
     */
    fun setLatestDepartmentCallback(callback: LatestDepartmentUpdatedCallback): Observable<Subscription> {
        // The callback is handed to the wrapper, and the wrapper's Observable of Subscription is
        // returned unchanged.
        return departmentFilterCommandWrapper.setLatestDepartmentCallback(callback)
    }
}
