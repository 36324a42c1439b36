/*
 * Dagger module that assembles the calendar navigation item's dependencies, all cached per
 * CalendarNavigationItemContentScope component. Data access is built as a chain: ActivityMapper
 * feeds CalendarActivityCrudDependency, which builds one CalendarActivityCrud. That crud is then
 * shared by the availability use case and by the interactor, which takes its commandWrapper.
 * LocationService, created from the graph's Context, is wrapped in CurrentLocation, and these
 * pieces end up in the view model obtained for the FragmentActivity held by the module.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import java.util.HashMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.ActivityMapper
import ru.gardetra.sbis.calendar.activity_map_common.util.CurrentLocation
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.domain.interactor.CalendarItemContentInteractorImpl
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModel
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModelFactory
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCaseImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль подключения зависимостей для Навигации
 *
 */
@Module
class CalendarNavigationItemContentModule(
    private val activity: FragmentActivity
) {

    /**
     * ViewModelProvider is keyed on the activity, so if a CalendarItemContentViewModel already
     * exists for that activity it is returned and the factory with its freshly injected arguments
     * is not used. The explicit JvmName fixes the JVM name of this internal method.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideViewModel\$calendar_menu_item_provider_release")
    internal fun provideViewModel(
        interactor: CalendarItemContentInteractor,
        currentLocation: CurrentLocation,
        loadActivityAvailabilityUseCase: LoadActivityAvailabilityUseCase
    ): CalendarItemContentViewModel {
        return ViewModelProvider(
            activity,
            CalendarItemContentViewModelFactory(
                interactor,
                currentLocation,
                loadActivityAvailabilityUseCase,
                activity.application
            )
        ).get(CalendarItemContentViewModel::class.java)
    }

    /**
     * One CurrentLocation per component, built on the scoped LocationService.
     */
    @Provides
    @CalendarNavigationItemContentScope
    fun provideCurrentLocation(locationService: LocationService): CurrentLocation {
        return CurrentLocation(locationService)
    }

    /**
     * Receives the same scoped CalendarActivityCrud that provideInteractor uses, so both work
     * through one crud instance.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideActivityAvailabilityUseCase\$calendar_menu_item_provider_release")
    internal fun provideActivityAvailabilityUseCase(
        calendarActivityCrud: CalendarActivityCrud<DailyActivityDto>
    ): LoadActivityAvailabilityUseCase {
        return LoadActivityAvailabilityUseCaseImpl(calendarActivityCrud)
    }

    /**
     * The Context comes from the component's graph, not from the activity field of this module.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideLocationService\$calendar_menu_item_provider_release")
    internal fun provideLocationService(context: Context): LocationService {
        return LocationService(context)
    }

    /**
     * The interactor gets only the crud's commandWrapper, a status source taken from the common
     * component's dependency, and the settings controller wrapped in a DependencyProvider.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideInteractor\$calendar_menu_item_provider_release")
    internal fun provideInteractor(
        calendarActivityCrud: CalendarActivityCrud<DailyActivityDto>,
        dependency: CalendarCommonComponent,
        settingsController: DependencyProvider<SettingsController>
    ): CalendarItemContentInteractor {
        return CalendarItemContentInteractorImpl(
            calendarActivityCrud.commandWrapper,
            dependency.dependency.getStatusDataSourceProvider(),
            settingsController
        )
    }

    /**
     * Root of the crud chain: converts a ListResult of activities with string-map metadata into a
     * PagedListResult.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideListMapper\$calendar_menu_item_provider_release")
    internal fun provideListMapper(): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> {
        return ActivityMapper()
    }

    /**
     * Wraps the mapper so the crud below gets its list conversion through this dependency object.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_menu_item_provider_release")
    internal fun provideCalendarActivityCrudDependency(
        mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>
    ): CalendarActivityCrudDependency<DailyActivityDto> {
        return CalendarActivityCrudDependency(mapper)
    }

    /**
     * Single scoped crud instance shared by the use case and the interactor.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideActivityDayCrud\$calendar_menu_item_provider_release")
    internal fun provideActivityDayCrud(
        calendarActivityCrudDependency: CalendarActivityCrudDependency<DailyActivityDto>
    ): CalendarActivityCrud<DailyActivityDto> {
        return CalendarActivityCrud(calendarActivityCrudDependency)
    }

    /**
     * The controller is supplied through a lambda, so ActivityController.instance() is not called
     * when this provider runs.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideCalendarMenuItemActivityController\$calendar_menu_item_provider_release")
    internal fun provideCalendarMenuItemActivityController(): DependencyProvider<ActivityController> {
        return DependencyProvider.create { ActivityController.instance() }
    }

    /**
     * Same lazy wrapping for SettingsController; provideInteractor consumes this provider.
     */
    @Provides
    @CalendarNavigationItemContentScope
    @JvmName("provideSettingsController\$calendar_menu_item_provider_release")
    internal fun provideSettingsController(): DependencyProvider<SettingsController> {
        return DependencyProvider.create { SettingsController.instance() }
    }
}
