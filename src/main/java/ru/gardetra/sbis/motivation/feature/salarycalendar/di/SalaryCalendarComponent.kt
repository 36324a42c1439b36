/*
 * Fragment-scoped Dagger component for the salary calendar screen. Its factory takes the fragment
 * and a banner flag as bound instances, plus MotivationComponent as a dependency. The component
 * injects SalaryCalendarFragment and exposes objects from its graph to any code holding it.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import android.content.Context
import android.content.res.Resources
import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.feature.salarycalendar.data.SalaryCalendarWrapper
import ru.gardetra.sbis.motivation.feature.salarycalendar.domain.SalaryCalendarInteractor
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarFragment
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Компонент экрана расчетного листка и подчиненных экранов.
 *
 * @see SalaryCalendarModule
 */
@FragmentScope
@Component(
    modules = [SalaryCalendarModule::class],
    dependencies = [MotivationComponent::class]
)
interface SalaryCalendarComponent {

    fun inject(fragment: SalaryCalendarFragment)

    /**
     * Each create call builds a new graph, so fragment-scoped objects are shared only within that
     * one component instance.
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание экземпляра компонента.
         *
         * @param fragment -- фрагмент, в котором используется компонент.
         * @param motivationComponent -- модульный компонент.
         * @param showPrepaymentBanner -- показывать ли баннер возможности запросить аванс.
         *
         * @return -- экземпляр компонента.
         */
        fun create(
            @BindsInstance fragment: SalaryCalendarFragment,
            motivationComponent: MotivationComponent,
            @BindsInstance @Named(SHOW_PREPAYMENT_BANNER_NAMED) showPrepaymentBanner: Boolean
        ): SalaryCalendarComponent
    }

    companion object {
        internal const val SHOW_PREPAYMENT_BANNER_NAMED = "SHOW_PREPAYMENT_BANNER_NAMED"
    }

    fun context(): Context

    fun resource(): Resources

    fun networkUtils(): NetworkUtils

    fun rxBus(): RxBus

    fun storage(): Storage

    fun salaryCalendarInteractor(): SalaryCalendarInteractor

    /**
     * SalaryCalendarWrapper carries no scope, so each call returns a new instance.
     */
    fun wrapper(): SalaryCalendarWrapper
}
