/*
 * Fetches employees for a list of face ids through an employees controller wrapper, taken from the
 * dependency provider inside each call. Two entry points build the same filter and the same wait
 * time. The Rx variant defers the call with fromCallable and applies the background schedulers
 * from BaseInteractor. The suspend variant runs the call on Dispatchers.IO.
 */
package ru.gardetra.sbis.calendar.usecase.profiles

import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFilter
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper

/** @SelfDocumented */
internal class SyncAndGetEmployeeByFaceIdUseCaseImpl(
    private val controller: DependencyProvider<EmployeesControllerWrapper>
) : BaseInteractor(), SyncAndGetEmployeeByFaceIdUseCase {

    override fun invoke(faceIds: List<Long>): Observable<List<Employee>> {
        return Observable.fromCallable {
            controller.get().syncAndGetEmployees(
                EmployeeFilter(faceIds = faceIds.asArrayList(), bLContext = -2L),
                WAIT_TIME
            )
        }
            .compose(getObservableBackgroundSchedulers())
    }

    override suspend fun invokeSuspend(faceIds: List<Long>): List<Employee> =
        withContext(Dispatchers.IO) {
            controller.get().syncAndGetEmployees(
                EmployeeFilter(faceIds = faceIds.asArrayList(), bLContext = -2L),
                WAIT_TIME
            )
        }

    private companion object {
        /**
         * Both entry points share this value, so they wait the same amount.
         */
        const val WAIT_TIME = 5000
    }
}
