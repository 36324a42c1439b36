/*
 * Dagger component for one current-month page, under FragmentScope. It depends on MonthComponent,
 * so it can use only the bindings that component exposes, and adds MonthCurrentModule for the
 * block view models, the stub interactor and the command runner. Its own provision members expose
 * the stub interactor and the tablet flag, and it injects MonthCurrentFragment.
 */
package ru.gardetra.sbis.motivation.feature.month.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity
import ru.gardetra.sbis.motivation.feature.month.domain.interactor.MonthStubInteractor
import ru.gardetra.sbis.motivation.feature.month.view.MonthCurrentFragment
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthCurrentVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent

/**
 * Компонент текущего месяца вкладки Месяц.
 *
 * @property monthStubInteractor интерактор заглушек
 *
 * @see ViewModelComponent
 */
@FragmentScope
@Component(
    dependencies = [MonthComponent::class],
    modules = [MonthCurrentModule::class]
)
interface MonthCurrentComponent : ViewModelComponent<MonthCurrentVM> {

    /** @SelfDocumented **/
    val monthStubInteractor: MonthStubInteractor

    /** @SelfDocumented **/
    fun inject(fragment: MonthCurrentFragment)

    /** @SelfDocumented **/
    @get:Named("isTablet")
    val isTablet:Boolean

    @Component.Factory
    interface Factory {
        /**
         * The month is bound under "CURRENT_PERIOD", the name MonthSalaryRepository injects. Each
         * page component therefore loads data for the period handed to it here. The configuration
         * entity is bound as the instance passed in.
         */
        fun create(
            @BindsInstance @Named("CURRENT_PERIOD") month: DatePeriod,
            monthComponent: MonthComponent,
            @BindsInstance configurationEntity: MonthConfigurationEntity
        ): MonthCurrentComponent
    }
}
