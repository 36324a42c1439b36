/*
 * Declares the Dagger component for the organization selection screen, built on
 * CalendarCommonComponent with both the organization and the report modules. Its factory takes the
 * report chosen on the previous screen and binds it under SELECTED_REPORT_MODEL, where the module
 * reads it to build the organization list filter and the presenter.
 */
package ru.gardetra.sbis.calendar.add_report.di

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.calendar.add_report.contract.internal.SelectOrganizationContract
import ru.gardetra.sbis.calendar.add_report.presentation.fragment.SelectOrganizationFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Компонент для создания фрагмента [SelectOrganizationFragment] реализации сценария выбора организации.
 */
@AddReportScope
@Component(
    dependencies = [CalendarCommonComponent::class],
    modules = [SelectOrganizationModule::class, SelectReportModule::class]
)
internal interface SelectOrganizationComponent {

    /**
     * The presenter provider is scoped with AddReportScope, so reading this property again on the
     * same component returns the same presenter.
     */
    val presenter: SelectOrganizationContract.Presenter

    @Component.Factory
    interface Factory {

        /**
         * The selected report must be passed here, because the module's named ReportingReportModel
         * has no other binding.
         */
        fun create(
            commonComponent: CalendarCommonComponent,
            @BindsInstance @Named(SelectOrganizationModule.SELECTED_REPORT_MODEL) selectedReportModel: ReportingReportModel
        ): SelectOrganizationComponent
    }

    /** Внедрить зависимости в экран. */
    fun inject(fragment: SelectOrganizationFragment)
}
