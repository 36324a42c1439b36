/*
 * Supplies ViewModelProvider with a SalaryCalendarViewModel built from injected dependencies.
 * ViewModelProvider calls create only when the fragment's store has no such view model yet.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntity
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.entity.SalaryCalendarEntityFactory
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarViewModel

internal class SalaryCalendarViewModelFactory @Inject constructor(
    private val interactor: SalaryCalendarInteractor,
    private val entityFactory: SalaryCalendarEntityFactory,
    private val plainListVM: Provider<PlainListVM<SalaryCalendarEntity>>,
    private val rxBus: RxBus,
    private val storeOwner: ViewModelStoreOwner,
    @Named(SALARY_ROUTER_COMMAND_RUNNER)
    private val routerRunner: SingleLiveEvent<SalaryCalendarRouterCommand>
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast unchecked, so this factory is valid only for
     * SalaryCalendarViewModel. Each call creates a new vmList entity and takes plainListVM from
     * its Provider, which the module's scope keeps as one instance per component.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SalaryCalendarViewModel(
            vmList = entityFactory.createEntity(),
            interactor = interactor,
            plainListVM = plainListVM.get(),
            storeOwner = storeOwner,
            rxBus = rxBus,
            routerRunner = routerRunner
        ) as T
    }
}
