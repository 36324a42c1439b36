/*
 * Declares the Dagger graph for the time records documents screen: a factory builds it from the
 * common calendar component plus the host view model and activity, and the graph then injects the
 * fragment or hands out the filter-data use case directly.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.di

import androidx.fragment.app.FragmentActivity

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.fragment.TimeRecordsDocumentsFragment
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel

/**
 * Dependency injection component for Time records documents UI.
 */
@TimeRecordsDocumentsScope
@Component(
    modules = [TimeRecordsDocumentsModule::class],
    dependencies = [CalendarCommonComponent::class]
)
internal interface TimeRecordsDocumentsComponent {

    fun inject(fragment: TimeRecordsDocumentsFragment)

    /**
     * Returns the scoped instance, the same object the module's provider gives anything injected
     * from this graph.
     */
    fun getLoadFilterDataUseCase(): LoadFilterDataUseCase

    @Component.Factory
    interface Factory {
        /**
         * Each create call yields a new graph, so scoped objects such as the CRUDs are shared only
         * within that one instance.
         */
        fun create(
            calendarCommonComponent: CalendarCommonComponent,
            @BindsInstance viewModel: CalendarHostViewModel,
            @BindsInstance activity: FragmentActivity
        ): TimeRecordsDocumentsComponent
    }
}
