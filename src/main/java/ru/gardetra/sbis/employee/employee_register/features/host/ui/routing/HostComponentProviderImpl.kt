package ru.gardetra.sbis.employee.employee_register.features.host.ui.routing

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.features.content.ui.HostComponentProvider
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostComponent
import ru.gardetra.sbis.employee.employee_register.features.host.di.EmployeesHostFragmentScope

/**
 * Реализация поставщика зависимостей host-компонента.
 */
@ExcludeFromCoverageGenerated
@EmployeesHostFragmentScope
@Parcelize
internal class HostComponentProviderImpl @Inject constructor() : HostComponentProvider {

    /**
     * Находит компонент host-фрагмента модуля реестра сотрудников для указанного фрагмента.
     *
     * @return компонент host-фрагмента.
     */
    override operator fun invoke(fragment: Fragment) =
        EmployeesHostComponent.find(fragment)
}
