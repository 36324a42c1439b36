/*
 * Declares the Dagger component for the report selection screen on top of CalendarCommonComponent.
 * It includes the organization module as well, because the report presenter also needs
 * OrganizationInteractor.
 */
package ru.gardetra.sbis.calendar.add_report.di

import dagger.Component

import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectReportContract
import ru.gardetra.sbis.calendar.add_report.presentation.fragment.SelectReportFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent

/**
 * Компонент для создания фрагмента [SelectReportFragment] реализации сценария выбора отчета.
 */
@AddReportScope
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [SelectReportModule::class, SelectOrganizationModule::class]
)
internal interface SelectReportComponent {

    val presenter: SelectReportContract.Presenter

    @Component.Factory
    interface Factory {

        /**
         * Only the common component is needed, and no selected report is bound, unlike the
         * organization factory.
         */
        fun create(commonComponent: CalendarCommonComponent): SelectReportComponent
    }

    /** Внедрить зависимости в экран. */
    fun inject(fragment: SelectReportFragment)
}
