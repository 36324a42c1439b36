/*
 * Supplies every object for the activity screen, each created once per CalendarActivityMviScope.
 * Data flows from the list mapper into CalendarActivityCrudDependency and then into
 * CalendarActivityCrud. The CRUD's commandWrapper.repository feeds both use cases.
 * ActivityDayListMapper2, built from SbisThemedContext, also goes into LoadDayActivityUseCaseImpl.
 * The router takes the slider intent factory, which is the CalendarCommonDependency object itself.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityDayListMapper
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCase
import ru.gardetra.sbis.calendar.screens.calendar_activity.store.domain.LoadDayActivityUseCaseImpl
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviRouter
import ru.gardetra.sbis.calendar.screens.calendar_activity.ui.CalendarActivityMviRouterImpl
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.calendar.screens.common.data.mapper.ActivityDayListMapper2
import ru.gardetra.sbis.calendar.screens.common.data.mapper.ActivityItemsListMapper2
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCaseImpl
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

@Module
internal class CalendarActivityMviModule {

    /**
     * Created once per scope, so all stores built with this factory inside the component share one
     * instance.
     */
    @Provides
    @CalendarActivityMviScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Reaches the repository through the same scoped CRUD instance that provideLoadActivityUseCase
     * uses.
     */
    @Provides
    @CalendarActivityMviScope
    @JvmName("provideGetLastActivityFilterUseCase\$calendar_map_release")
    internal fun provideGetLastActivityFilterUseCase(crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>): GetLastActivityFilterUseCase =
            GetLastActivityFilterUseCaseImpl(crud.commandWrapper.repository)

    /**
     * This single scoped mapper instance is the one LoadDayActivityUseCaseImpl receives. It shares
     * the themed context with the two list mappers below.
     */
    @Provides
    @CalendarActivityMviScope
    fun provideMapper2(sbisThemedContext: SbisThemedContext) : ActivityDayListMapper2 = ActivityDayListMapper2(sbisThemedContext)

    /**
     * Pairs the CRUD's repository with the day-list mapper. Both inputs are scoped, so rebuilding
     * the use case would not create new ones.
     */
    @Provides
    @CalendarActivityMviScope
    fun provideLoadActivityUseCase(
        crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>,
        mapper: ActivityDayListMapper2
    ): LoadDayActivityUseCase =
            LoadDayActivityUseCaseImpl(crud.commandWrapper.repository, mapper)

    @Provides
    @CalendarActivityMviScope
    fun provideRouter(sliderIntentFactory: ViewerSliderIntentFactory): CalendarActivityMviRouter =
            CalendarActivityMviRouterImpl(sliderIntentFactory)

    /**
     * Dagger matches the mapper by its full generic Function type. This parameter type must stay
     * identical to provideListMapper's return type, or the graph cannot resolve.
     */
    @Provides
    @CalendarActivityMviScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_map_release")
    internal fun provideCalendarActivityCrudDependency(
        mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, 
        PagedListResult<BaseItem<CalendarActivityItemCell>>>
    ):
            CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> =
            CalendarActivityCrudDependency(mapper)

    /**
     * Dagger builds this chain from types: list mapper, then dependency, then CRUD. The order in
     * which the providers are declared does not matter.
     */
    @Provides
    @CalendarActivityMviScope
    @JvmName("provideActivityDayCrud\$calendar_map_release")
    internal fun provideActivityDayCrud(
        dependency: CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>,
    ): CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> = CalendarActivityCrud(dependency)

    /**
     * Returns the common dependency unchanged, which type-checks because CalendarCommonDependency
     * is a ViewerSliderIntentFactory. The router therefore receives that same object.
     */
    @Provides
    @CalendarActivityMviScope
    fun provideViewerSliderFactory(dependency: CalendarCommonDependency): ViewerSliderIntentFactory = dependency

    /**
     * Converts a ListResult of DailyActivityDto with a String map into a PagedListResult of
     * CalendarActivityItemCell items for the CRUD dependency.
     */
    @Provides
    @CalendarActivityMviScope
    @JvmName("provideListMapper\$calendar_map_release")
    internal fun provideListMapper(sbisThemedContext: SbisThemedContext):
            Function<ListResult<DailyActivityDto, HashMap<String, String>>,
                    PagedListResult<BaseItem<CalendarActivityItemCell>>> =
            ActivityDayListMapper(sbisThemedContext)

    /**
     * Bound as a Function from ActivityItemDto to CalendarActivityItemCell2, so consumers request
     * that Function type rather than ActivityItemsListMapper2.
     */
    @Provides
    @CalendarActivityMviScope
    @JvmName("provideListMapper2\$calendar_map_release")
    internal fun provideListMapper2(sbisThemedContext: SbisThemedContext): Function<ActivityItemDto, CalendarActivityItemCell2> =
            ActivityItemsListMapper2(sbisThemedContext)
}
