/*
 * Turns the blocking calls of CalendarDepartmentFilterRepository into RxJava sources, and passes
 * the list command and repository it is given straight through. Each method wraps its repository
 * call in fromCallable, so nothing reaches the repository until someone subscribes, and each new
 * subscription calls the repository again. Most methods then apply a scheduler transformer from
 * BaseInteractor. A caller that never subscribes to saveDepartment never saves anything.
 */
package ru.gardetra.sbis.crud.department_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.calendar.generated.DataRefreshedDepartmentControllerCallback
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.DepartmentFilter
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber
import java.util.UUID

/**
 * Реализация [CalendarDepartmentFilterCommandWrapper].
 */
class CalendarDepartmentFilterCommandWrapperImpl<ITEM_MODEL>(
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>, DepartmentFilter, DataRefreshedDepartmentControllerCallback>,
    override val repository: CalendarDepartmentFilterRepository,
) : BaseInteractor(), CalendarDepartmentFilterCommandWrapper<ITEM_MODEL> {

    /**
     * In RxJava 2, fromCallable turns a null return into an error, so a missing saved department
     * reaches subscribers through onError, not as an empty result.
     */
    override fun getSavedDepartment(): Single<DepartmentDto> {
        return Single.fromCallable { repository.savedDepartment }
            .compose(getSingleBackgroundSchedulers())
    }

    override fun isUserDepartment(departmentId: UUID?): Single<Boolean> {
        return Single.fromCallable { repository.isUserDepartment(departmentId) }
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * Timber logs the error as a side effect, and the error still reaches the subscriber.
     */
    override fun getUserDepartment(): Single<DepartmentDto> {
        return Single.fromCallable { repository.userDepartment }
            .doOnError { Timber.e(it) }
            .compose(getSingleBackgroundSchedulers())
    }

    /**
     * Only subscribeOn(Schedulers.io()) is applied and no observeOn, so both the repository call
     * and the emitted UUID stay on an io thread.
     */
    override fun rootDepartmentUuid(): Single<UUID> {
        return Single.fromCallable { repository.rootDepartmentUuid() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * The callback is registered each time this is subscribed to, and each registration emits one
     * Subscription and then completes.
     */
    override fun setLatestDepartmentCallback(latestDepartmentUpdatedCallback: LatestDepartmentUpdatedCallback): Observable<Subscription> {
        return Observable.fromCallable { repository.setLatestDepartmentCallback(latestDepartmentUpdatedCallback)}
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * The value that saveDepartment returns is ignored: the Completable completes once the call
     * returns, or errors if it throws.
     */
    override fun saveDepartment(departmentId: UUID?): Completable {
        return Completable.fromCallable { repository.saveDepartment(departmentId) }
            .compose(getCompletableBackgroundSchedulers())
    }
}
