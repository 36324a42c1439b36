/*
 * Shared presenter and view contracts for screens that show a department's schedule. The
 * presenter's default methods use the interactor to read the saved and the user's own department
 * and write them into the host view model. setLatestDepartmentCallback keeps the selected
 * department in step with later updates. Rx subscriptions go into the shared disposables, so they
 * end when that container is cleared.
 */
package ru.gardetra.sbis.calendar.schedule_department_common.contract

import android.annotation.SuppressLint

import androidx.annotation.CallSuper

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import ru.gardetra.sbis.calendar.analytics.AnalyticsContract
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.LatestDepartmentUpdatedCallback
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.schedule_department_common.contract.internal.ScheduleDepartmentInteractor
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

interface ScheduleDepartmentContract {
    interface Presenter {
        val disposables: CompositeDisposable
        val interactor: ScheduleDepartmentInteractor
        val hostViewModel: CalendarHostViewModel

        /**
         * Filled in asynchronously once callback registration emits its Subscription; it stays
         * null until then.
         */
        var latestDepartmentSubscription: Subscription?

        fun getSavedDepartment() {
            // Loads only while nothing is selected, so an existing selection is never replaced by
            // the stored one.
            if (hostViewModel.selectedDepartment.value == null) {
                val userDepartment = interactor.userDepartment
                    .doOnError { e -> Timber.w(e) }
                    .doOnSuccess { department: DepartmentModel -> hostViewModel.userDepartment.value = department }

                val savedDepartment = interactor.savedDepartment
                    .doOnError { e -> Timber.w(e) }
                    .doOnSuccess { department: DepartmentModel ->
                        hostViewModel.selectedDepartment.onNext(department)
                    }

                // The empty error consumers stop RxJava from raising
                // OnErrorNotImplementedException, because doOnError has already logged the error.
                disposables += savedDepartment.subscribe({ }, { })
                disposables += userDepartment.subscribe({ }, { })
            }
        }

        fun setLatestDepartmentCallback() {
            disposables += interactor.setLatestDepartmentCallback(object :
                LatestDepartmentUpdatedCallback() {
                // Each update event triggers a fresh read of the saved department rather than
                // using the dto.
                override fun onEvent(dto: DepartmentDto) {
                    try {
                        disposables += interactor.savedDepartment.subscribe({ department ->
                            if (hostViewModel.selectedDepartment.value != department) {
                                hostViewModel.selectedDepartment.onNext(department)
                            }
                        }, { e -> Timber.d(e) })
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }).subscribe { subscription -> latestDepartmentSubscription = subscription }
        }

        /**
         * The default does nothing, but overriders must still call super.
         */
        @CallSuper
        fun processDepartmentSelection() {
        }
    }

    interface View : AnalyticsContract.View {
        /**
         *  show department filter screen
         *  @param departmentUuid - uuid отдела
         *  @param relatedAccountViewUuid - uuid учетной записи РС сотрудника, для которого инициализируется экран
         *  @param currentDepartmentViewUuid - uuid отдела текущей учетной записи сотрудника, для которого инициализируется экран
         */
        fun showDepartmentFilterScreen(
            departmentUuid: UUID? = null,
            relatedAccountViewUuid: UUID? = null,
            currentDepartmentViewUuid: UUID? = null
        )


        fun setDepartmentName(name: String?)

        /**
         * Suppresses the MissingPermission lint warning on this delegating override.
         */
        @SuppressLint("MissingPermission")
        override fun sendAnalyticsEvent(event: AnalyticsEvent) = super.sendAnalyticsEvent(event)
    }
}
