/*
 * Declares the Dagger graph for the activity-day screen, which draws shared bindings from
 * CalendarCommonComponent, adds CalendarActivityDayModule, and is built through its factory with
 * the host and map view models and an optional UUID.
 */
package ru.gardetra.sbis.calendar.activity_day.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.calendar.activity_day.contract.internal.CalendarActivityDayContract
import ru.gardetra.sbis.calendar.activity_day.presentation.fragment.CalendarActivityDayFragment
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import java.util.UUID

/**
 * Bindings marked with this scope are shared for the life of one component instance.
 */
@CalendarActivityDayScope
@Component(
        dependencies = [CalendarCommonComponent::class],
        modules = [CalendarActivityDayModule::class]
)
internal interface CalendarActivityDayComponent {

    /**
     * Fills the fragment's injected members, so call it before those members are used.
     */
    fun inject(calendarActivityDayFragment: CalendarActivityDayFragment)

    fun getPresenter(): CalendarActivityDayContract.Presenter
    fun getDependency(): CalendarCommonDependency

    fun getUriWrapper(): UriWrapper

	fun getFileUriUtil(): FileUriUtil

	@Component.Factory
	interface Factory {
		/**
		 * Each bound argument becomes injectable inside this graph, and uuid may be null, so
		 * whatever consumes it must accept null.
		 */
		fun create(
				component: CalendarCommonComponent,
				@BindsInstance hostViewModel: CalendarHostViewModel,
				@BindsInstance mapViewModel: CalendarMapViewModel,
				@BindsInstance uuid: UUID?): CalendarActivityDayComponent
	}
}
