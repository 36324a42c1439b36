/*
 * Starts both interactor checks as soon as it is created and turns their results into calls on
 * hostRouter. A restored, validated folder is reopened and the progress flag is posted as true; a
 * nil folder or any error opens the root list. After a delay on the main thread, a changed
 * company-type filter or an error from that check also opens the root list. Both subscriptions
 * share one CompositeDisposable, which is disposed in onCleared.
 */
package ru.gardetra.sbis.employee.employees_registry.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.UUIDUtils

internal class EmployeesHostViewModel(
    private val interactor: EmployeesHostInteractor,
    hostRouter: EmployeesHostRouter
) : ViewModel() {

    /**
     * A var read when results arrive, so a router assigned after construction receives the calls.
     */
    var hostRouter: EmployeesHostRouter = hostRouter
    private var compositeDisposable = CompositeDisposable()

    val hostProgressBarVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        restoreFolder()
    }

    private fun restoreFolder() {
        compositeDisposable.run {
            addAll(
                interactor
                    .restoreFolder()
                    .subscribe({ folderModel ->
                        if (folderModel.uuid != UUIDUtils.NIL_UUID) {
                            hostRouter.restoreEmployeeFolderFragment(folderModel)
                            // Only this branch posts true; nothing in this class sets it back to
                            // false.
                            hostProgressBarVisibility.postValue(true)
                        } else {
                            hostRouter.changeEmployeeFolderFragment()
                        }
                    }, {
                        hostRouter.changeEmployeeFolderFragment()
                    }),

                interactor
                    .isCurrentFilterCompanyTypeSettingChanged()
                    .delay(FILTER_DELAY_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe({ isRefresh ->
                        if (isRefresh)
                            hostRouter.changeEmployeeFolderFragment()
                    }, {
                        hostRouter.changeEmployeeFolderFragment()
                    })
            )
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    companion object {
        /**
         * Задержка перед проверкой смены фильтра по типу компании.
         */
        private const val FILTER_DELAY_MS = 300L
    }
}
