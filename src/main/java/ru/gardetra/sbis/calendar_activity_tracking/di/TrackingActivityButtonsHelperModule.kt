package ru.gardetra.sbis.calendar_activity_tracking.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.ActivityMapper
import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.CalendarMapMapper
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.generated.MapActivityItemDto
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.calendar_activity_tracking.domain.interactor.TrackingActivityButtonsHelperInteractor
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.crud.map_controller.CalendarMapCrud
import ru.gardetra.sbis.crud.map_controller.contract.CalendarMapCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль отслеживания активности.
 */
@Module
internal class TrackingActivityButtonsHelperModule {

    /** Поставщик [Function] для преобразования информации об активности в коллекцию. */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideListMapper\$calendar_activity_tracking_release")
    internal fun provideListMapper(): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> =
            ActivityMapper()

    /** Поставщик [Function] для преобразования активностей на карте. */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideCalendarMapMapper\$calendar_activity_tracking_release")
    internal fun provideCalendarMapMapper(): Function<ListResult<MapActivityItemDto, HashMap<String, String>>, PagedListResult<ActivityOnMap>> =
            CalendarMapMapper()

    /**
     * Поставщик зависимости моего расположения.
     * Используется при создании [CalendarMapCrud].
     */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideCalendarMapCrudDependency\$calendar_activity_tracking_release")
    internal fun provideCalendarMapCrudDependency(mapper: Function<ListResult<MapActivityItemDto, HashMap<String, String>>,
            PagedListResult<ActivityOnMap>>): CalendarMapCrudDependency<ActivityOnMap> =
            CalendarMapCrudDependency(mapper)

    /** Поставщик для создания CRUD для моего расположения. */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideCalendarMapCrud\$calendar_activity_tracking_release")
    internal fun provideCalendarMapCrud(context: Context, dependency: CalendarMapCrudDependency<ActivityOnMap>):
            CalendarMapCrud<ActivityOnMap> = CalendarMapCrud(dependency)

    /**
     * Поставщик зависимости для моей активности.
     */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_activity_tracking_release")
    internal fun provideCalendarActivityCrudDependency(mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>,
            PagedListResult<DailyActivityDto>>): CalendarActivityCrudDependency<DailyActivityDto> =
            CalendarActivityCrudDependency(mapper)

    /** Поставщик для создания CRUD для моей активности. */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideActivityDayCrud\$calendar_activity_tracking_release")
    internal fun provideActivityDayCrud(context: Context, dependency: CalendarActivityCrudDependency<DailyActivityDto>):
            CalendarActivityCrud<DailyActivityDto> = CalendarActivityCrud(dependency)

    /** Поставщик интерактора. */
    @Provides
    @TrackingActivityButtonsHelperScope
    @JvmName("provideInteractor\$calendar_activity_tracking_release")
    internal fun provideInteractor(calendarMapCrud: CalendarMapCrud<ActivityOnMap>,
            calendarActivityCrud: CalendarActivityCrud<DailyActivityDto>,
            screenMode: ScreenMode, uriWrapper: UriWrapper): TrackingActivityButtonsHelperInteractor =
            TrackingActivityButtonsHelperInteractor(
                    calendarMapCrud.commandWrapper,
                    calendarActivityCrud.commandWrapper,
                    screenMode,
                    uriWrapper
            )
}
