package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Компонент экрана-родителя для экранов с информацией и расчетных листков.
 */
@FragmentScope
@Component(
    modules = [SalaryHostModule::class],
    dependencies = [MotivationComponent::class]
)
/**
 * Parent screen component, separate from SalaryCalendarComponent. Both are FragmentScope and
 * depend on MotivationComponent.
 */
interface SalaryHostComponent {

    fun inject(fragment: SalaryCalendarHostFragment)

    /**
     * Exposes the MotivationRouter binding to code holding this component.
     */
    fun getRouter(): MotivationRouter

    /**
     * Only the host fragment is bound as an instance. The prepayment banner flag is not part of
     * this graph.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание экземпляра компонента.
         *
         * @param fragment -- фрагмент, в котором используется компонент.
         * @param motivationComponent -- модульный компонент.
         *
         * @return -- экземпляр компонента.
         */
        fun create(
            @BindsInstance fragment: SalaryCalendarHostFragment,
            motivationComponent: MotivationComponent
        ): SalaryHostComponent
    }
}
