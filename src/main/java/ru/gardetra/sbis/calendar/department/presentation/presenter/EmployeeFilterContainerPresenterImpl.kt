/*
 * Holds the display type chosen in a selection window and saves it on apply. The stored value is
 * loaded only when the header type is DISPLAY_TYPE, clicks change just the local LiveData, and
 * apply writes the value through the interactor before telling the view. With no value, apply
 * tells the view right away.
 */
package ru.gardetra.sbis.calendar.department.presentation.presenter

import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.department.contract.internal.EmployeeFilterContainerContract
import ru.gardetra.sbis.calendar.department.data.model.EmployeesFilterHeaderType
import ru.gardetra.sbis.calendar.department.interactor.EmployeeFilterContainerInteractor
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter
import timber.log.Timber

/**
 * Реализация [EmployeeFilterContainerContract.Presenter].
 *
 */
internal class EmployeeFilterContainerPresenterImpl(
    private val interactor: EmployeeFilterContainerInteractor,
    filterHeaderType: EmployeesFilterHeaderType
) : SelectionWindowPresenter<EmployeeFilterContainerContract.View>(), EmployeeFilterContainerContract.Presenter {

    /**
     * Holds the load and save subscriptions, cleared in onDestroy.
     */
    private val disposer = CompositeDisposable()

    /**
     * Stays null unless the stored type has loaded or the user has clicked a type.
     */
    override val displayType: MutableLiveData<DisplayType> = MutableLiveData()

    init {
        // For other header types nothing is loaded, so apply only notifies the view.
        if (filterHeaderType == EmployeesFilterHeaderType.DISPLAY_TYPE) {
            disposer += interactor.getDisplayType().subscribe({ displayType.value = it }, { Timber.w(it) })
        }
    }

    override fun onApplyClick() {
        displayType.value?.let {
            // The view is told only after a successful save; on failure the error is logged and
            // the view is not told.
            disposer += interactor.setDisplayType(it).subscribe({
                getView()?.onDisplayTypeChosen()
            }, { Timber.w(it) })
        } ?: kotlin.run { getView()?.onDisplayTypeChosen() }
    }

    override fun onDestroy() {
        // Only the subscriptions are cleared; the base class onDestroy is not called.
        disposer.clear()
    }

    override fun onDisplayTypeClicked(newValue: DisplayType) {
        // Nothing is saved until onApplyClick.
        displayType.value = newValue
    }
}
