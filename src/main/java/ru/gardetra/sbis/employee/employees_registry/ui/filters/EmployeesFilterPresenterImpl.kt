/*
 * Presenter for the employee filter window. On creation it asks the interactor for a default
 * partner id and restores the saved type and partner from settings. It then loads the filter list
 * and sends it to the view. Each user click changes the selected type or partner and recomputes
 * whether the reset action is shown, by comparing the selection against WORKING and the default
 * partner. Apply writes the selection back to settings, and both Rx subscriptions live in one
 * composite that onDestroy disposes.
 */
package ru.gardetra.sbis.employee.employees_registry.ui.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesInteractor
import ru.gardetra.sbis.employee.employees_registry.ui.EmployeesSettings
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

import timber.log.Timber

/**
 * Реализация презентера фильтра сотрудников.
 */
class EmployeesFilterPresenterImpl(
    private val interactor: EmployeesInteractor,
    private val employeesSettings: EmployeesSettings
) : SelectionWindowPresenter<EmployeesFilterContract.View>(),
    EmployeesFilterContract.Presenter {

    /**
     * Assigned only in the default-filter callback or by clicks, so reading it earlier throws;
     * onApplyClick guards with isInitialized.
     */
    private lateinit var selectedPartner: EmployeePartner
    private lateinit var selectedType: EmployeeType
    private var filters: List<BaseItem<*>> = ArrayList()
    /**
     * Replaced once filters load by the listed partner matching the default id; it is the reset
     * target and the baseline for hasChanges.
     */
    private var defaultPartner = EmployeePartner.UR

    private val mCompositeDisposable = CompositeDisposable()
    private val defaultFilterHeaderItem = FilterWindowHeaderItem(
        hasResetAction = false,
        onResetClick = { onResetClick() }
    )
    /**
     * Starts with the reset action hidden until a selection differs from the defaults.
     */
    private val currentFilterHeader = MutableLiveData(defaultFilterHeaderItem)

    init {
        mCompositeDisposable.add(
            interactor.getDefaultFilter()
            .subscribe({ defaultPartnerId ->
                selectedType = getEmployeeTypeBySpinnerState(employeesSettings.employeeFilterState)
                // Сохранённый партнёр, иначе партнёр по умолчанию для полученного идентификатора
                selectedPartner = employeesSettings.employeePartnerState
                    ?: defaultPartnerId?.let { EmployeePartner.getDefaultValueFromPartnerId(it) }
                    ?: EmployeePartner.UR
                // Runs after both selections are assigned, so setSelection in setSelectedFilters
                // reads initialized values.
                loadFilters(defaultPartnerId)
            }, Timber::e)
        )
    }

    private fun getDefaultPartner(filters: List<BaseItem<*>>, defaultPartnerId: Int?): EmployeePartner {
        if (defaultPartnerId == null) {
            return EmployeePartner.UR
        }
        // Example: with defaultPartnerId 5 and no item whose data is an EmployeePartner with
        // partnerId 5, the result falls back to UR.
        return filters.firstOrNull { (it.data as? EmployeePartner)?.partnerId == defaultPartnerId }?.data as? EmployeePartner
            ?: EmployeePartner.UR
    }

    /**
     * Inverse of getSpinnerStateByEmployeeType; any state other than 0 or 1 is treated as WORKING.
     */
    private fun getEmployeeTypeBySpinnerState(spinnerState: Int): EmployeeType {
        return when(spinnerState) {
            0 -> EmployeeType.WORKING
            1 -> EmployeeType.ALL
            else -> {
                // Ошибочное состояние установим в соответствии с дефолтным, подразумевая работающих сотруднков
                EmployeeType.WORKING
            }
        }
    }

    private fun loadFilters(defaultPartnerId: Int?) {
        interactor.getFilters()
            .subscribe({ result: PagedListResult<BaseItem<*>> ->
                filters = result.dataList
                defaultPartner = getDefaultPartner(result.dataList, defaultPartnerId)
                // Does nothing if no view is attached; attachView re-sends the cached list later.
                setFilters(filters)
            }, { Timber.e(it) })
            .storeIn(mCompositeDisposable)
    }

    private fun setFilters(filters: List<BaseItem<*>>) {
        view?.run {
            setFilters(filters)
            setSelectedFilters()
        }
    }

    private fun setSelectedFilters() {
        view?.run {
            setSelection(selectedType, selectedPartner)
            updateResetButtonState()
        }
    }

    private fun updateResetButtonState() {
        // Partners are compared by partnerId, not identity. Example: type ALL with the default
        // partner gives true, so reset is shown.
        val hasChanges =
            selectedType != DEFAULT_TYPE || selectedPartner.partnerId != defaultPartner.partnerId
        // postValue can be called from a background thread; observers get the value on the main
        // thread.
        currentFilterHeader.postValue(
            defaultFilterHeaderItem.copy(hasResetAction = hasChanges)
        )
    }

    override fun observeFilterHeader(): LiveData<FilterWindowHeaderItem> = currentFilterHeader

    override fun onApplyClick() {
        // If the default-filter callback has not arrived yet, these writes are skipped but
        // pushSettingsUpdate still runs.
        if (::selectedType.isInitialized) employeesSettings.saveEmployeeFilterState(getSpinnerStateByEmployeeType(selectedType))
        if (::selectedPartner.isInitialized) employeesSettings.saveEmployeePartnerState(selectedPartner)
        employeesSettings.pushSettingsUpdate()
        view?.closeWindow()
    }

    /**Соответствующий выбранному [type] числовой идентификатор единиц в спиннере.*/
    private fun getSpinnerStateByEmployeeType(type: EmployeeType): Int {
        return when(type) {
            EmployeeType.WORKING -> 0
            EmployeeType.ALL -> 1
        }
    }

    override fun onDestroy() {
        // Stops both the default-filter and filter-list subscriptions.
        mCompositeDisposable.dispose()
    }

    override fun onEmployeePartnerClicked(selectedPartner: EmployeePartner) {
        this.selectedPartner = selectedPartner
        view?.run {
            setEmployeePartner(selectedPartner)
            updateResetButtonState()
        }
    }

    override fun onEmployeeTypeClicked(selectedType: EmployeeType) {
        this.selectedType = selectedType
        view?.run {
            setEmployeeType(selectedType.ordinal)
            updateResetButtonState()
        }
    }

    override fun onResetClick() {
        selectedType = DEFAULT_TYPE
        // Uses defaultPartner from the loaded list, or UR if filters have not loaded yet.
        selectedPartner = defaultPartner
        setSelectedFilters()
    }

    override fun attachView(view: EmployeesFilterContract.View) {
        super.attachView(view)
        // Before the first load the list is empty and nothing is sent; loadFilters delivers it
        // once it arrives.
        if (filters.isNotEmpty()) {
            setFilters(filters)
        }
    }

    companion object {
        private val DEFAULT_TYPE = EmployeeType.WORKING
    }
}
