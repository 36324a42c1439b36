/*
 * Dagger component for the motivation salary filter screen: it builds the filter's dependencies
 * from MotivationSalaryFilterModule and draws shared objects from the
 * EmployeeCommonSingletonComponent passed to its factory. It then hands out presenters and injects
 * the filter fragment.
 */
package ru.gardetra.sbis.person_card.features.motivation.filter.di

import dagger.Component
import javax.inject.Provider
import ru.gardetra.sbis.employee_common.di.EmployeeCommonSingletonComponent
import ru.gardetra.sbis.person_card.features.card.di.PersonCardFragmentScope
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterContract
import ru.gardetra.sbis.person_card.features.motivation.filter.MotivationSalaryFilterFragment

@PersonCardFragmentScope
@Component(
    dependencies = [EmployeeCommonSingletonComponent::class],
    modules = [MotivationSalaryFilterModule::class]
)
internal interface MotivationSalaryFilterComponent {

    @Component.Factory
    interface Factory {

        fun create(
            employeeCommonSingletonComponent: EmployeeCommonSingletonComponent
        ): MotivationSalaryFilterComponent
    }

    /**
     * Returns a Provider instead of an instance, so the caller decides when each presenter is
     * obtained after the component is built.
     */
    fun getPresenter(): Provider<MotivationSalaryFilterContract.Presenter>

    fun inject(fragment: MotivationSalaryFilterFragment)
}
