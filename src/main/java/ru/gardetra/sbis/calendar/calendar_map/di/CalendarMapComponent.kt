/*
 * Dagger component for the activity map screen, scoped by CalendarMapScope and built on
 * CalendarCommonComponent with CalendarMapModule and ActivityDaysPickerDomainModule. Its factory
 * binds the host view model, the map view model and a nullable profile UUID, and the modules
 * inject these into the interactor and the presenter. It injects CalendarMapFragment, exposes
 * scoped objects such as the presenter and the location service, and creates the informer
 * subcomponent.
 */
package ru.gardetra.sbis.calendar.calendar_map.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService
import ru.gardetra.sbis.calendar.calendar_map.contract.internal.CalendarMapContract
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerComponent
import ru.gardetra.sbis.calendar.calendar_map.di.informer.CalendarMapInformerModule
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.CalendarMapFragment
import ru.gardetra.sbis.calendar.calendar_map.presentation.viewmodel.CalendarMapViewModel
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Dagger-компонент экрана "Карта активности".
 *
 */
@CalendarMapScope
@Component(dependencies = [CalendarCommonComponent::class], modules = [CalendarMapModule::class, ActivityDaysPickerDomainModule::class])
internal interface CalendarMapComponent {

    /**
     * Creates the informer subcomponent as a child, so it can use this component's scoped
     * bindings. The module argument supplies the child's own bindings.
     */
    fun createCalendarMapInformerComponent(
            module: CalendarMapInformerModule
    ): CalendarMapInformerComponent

    fun getThemedContext(): SbisThemedContext

    fun getDependency(): CalendarCommonDependency

    fun getErrorMessageProvider(): ErrorMessageProvider

    fun getFileUriUtil(): FileUriUtil

    fun getUriWrapper(): UriWrapper

    fun inject(fragment: CalendarMapFragment)

    fun getLocationService(): LocationService

    /**
     * Провайдинг зависимостей,завремых от lifeCycle экрана "Карта активности" наружу
     */
    fun getViewModel(): CalendarMapViewModel

    fun getPresenter(): CalendarMapContract.Presenter

    @Component.Factory
    interface Factory {

        /**
         * profileUUID is bound as UUID? and may be null. It reaches CalendarMapInteractorImpl and
         * CalendarMapPresenter unchanged.
         */
        fun create(
                calendarCommonComponent: CalendarCommonComponent,
                @BindsInstance viewModel: CalendarHostViewModel,
                @BindsInstance mapViewModel: CalendarMapViewModel,
                @BindsInstance profileUUID: UUID?
        ): CalendarMapComponent
    }
}
