/*
 * Declares the Dagger graph for the reporting group screen. It takes shared bindings from
 * CalendarCommonComponent and adds CalendarReportingGroupModule. Its factory binds the document
 * type, subtype, period year, period code and event date as named instances, which the module
 * passes on to the presenter.
 */
package ru.gardetra.sbis.calendar.reporting_group.di

import dagger.BindsInstance
import dagger.Component

import java.util.Date

import javax.inject.Named

import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupContract
import ru.gardetra.sbis.calendar.reporting_group.presentation.fragment.CalendarReportingGroupFragment
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

@CalendarReportingGroupScope
@Component(
        dependencies = [CalendarCommonComponent::class],
        modules = [CalendarReportingGroupModule::class])
internal interface CalendarReportingGroupComponent {

    @Component.Factory
    interface Factory {

        fun create(commonComponent: CalendarCommonComponent,
                   @BindsInstance @Named("reporting_doc_type") reportingDocumentType: String?,
                   @BindsInstance @Named("reporting_doc_subtype") reportingDocumentSubtype: String?,
                   @BindsInstance @Named("reporting_period_year") reportingPeriodYear: Short,
                   @BindsInstance @Named("reporting_period_code") reportingPeriodCode: Short,
                   @BindsInstance @Named("reporting_event_date") reportingEventDate: Date): CalendarReportingGroupComponent
    }

    fun inject(calendarReportingGroupFragment: CalendarReportingGroupFragment)

    val presenter: CalendarReportingGroupContract.Presenter

    val scrollHelper: ScrollHelper
}
