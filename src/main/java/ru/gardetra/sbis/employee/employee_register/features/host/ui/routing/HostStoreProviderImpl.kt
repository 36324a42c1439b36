package ru.gardetra.sbis.employee.employee_register.features.host.ui.routing

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostStoreProvider
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope
import ru.gardetra.sbis.employee.employee_register.features.host.store.EmployeesHostStore
import ru.gardetra.sbis.mvi_extension.findStore

/**
 * Реализация поставщика хранилища данных модуля реестра сотрудников.
 */
@ExcludeFromCoverageGenerated
@EmployeesHostFragmentScope
@Parcelize
internal class HostStoreProviderImpl @Inject constructor() : HostStoreProvider {

    /**
     * Находит хранилище данных host-фрагмента для указанного фрагмента.
     *
     * @return хранилище данных.
     */
    override operator fun invoke(fragment: Fragment): EmployeesHostStore =
        fragment.findStore(EmployeesHostStore::class).value
}
