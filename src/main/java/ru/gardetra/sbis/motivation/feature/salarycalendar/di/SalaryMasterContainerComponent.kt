/*
 * Declares the Dagger graph for SalaryMasterContainerFragment, with parent bindings taken from
 * MotivationComponent and the view model built by SalaryMasterContainerModule. A caller builds it
 * with Factory.create, passing the parent component, and then calls inject on the fragment. The
 * module needs a @Named("isTablet") Boolean that it does not provide itself, so that binding must
 * come from MotivationComponent.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerViewModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.ViewModelComponent

/**
 * Компонент зависимостей для MasterContainerFragment
 */
@FragmentScope
@Component(
    dependencies = [MotivationComponent::class], modules = [SalaryMasterContainerModule::class]
)
interface SalaryMasterContainerComponent : ViewModelComponent<SalaryMasterContainerViewModel> {

    /**
     * Фабрика компонента
     */
    @Component.Factory
    interface Factory {

        /**
         * Создает компонент фрагмента
         *
         * @param motivationComponent Компонент с родительскими зависимостями
         * @return Компонент фрагмента
         */
        fun create(
            motivationComponent: MotivationComponent
        ): SalaryMasterContainerComponent
    }

    fun inject(fragment: SalaryMasterContainerFragment)

    /**
     * Re-exposes the named tablet flag from the graph so that code holding the component can read
     * it directly.
     */
    @Named("isTablet")
    fun isTablet(): Boolean
}
