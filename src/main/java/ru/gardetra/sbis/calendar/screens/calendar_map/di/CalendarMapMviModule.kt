/*
 * Dagger module for the screen-level bindings of the calendar map. It assembles the activity-day
 * chain: ActivityDayListMapper is built with the themed context, wrapped in a
 * CalendarActivityCrudDependency and then in a CalendarActivityCrud. That crud's repository is
 * exposed both directly and through the last-activity-filter use case. The module also takes the
 * login interface from CalendarCommonDependency for the current-user UUID use case, reads an
 * optional profile UUID from the fragment arguments, and supplies the router, the MVIKotlin store
 * factory and the tracking helper wrapper. Every binding is scoped to CalendarMapMviScope, so each
 * is created once per component.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di

import android.content.Context
import android.os.Build

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityDayListMapper
import ru.gardetra.sbis.calendar.calendar_map.domain.interactor.TrackingActivityHelperWrapper
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.screens.calendar_map.CalendarMapMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviRouter
import ru.gardetra.sbis.calendar.screens.calendar_map.ui.CalendarMapMviRouterImpl
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.profiles.GetCurrentUserUuidUseCase
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** Модуль, предоставляющий зависимости на уровне экрана. */
@Module
internal class CalendarMapMviModule {

    @Provides
    @CalendarMapMviScope
    @JvmName("provideActivityDayCrud\$calendar_map_release")
    internal fun provideActivityDayCrud(
        dependency: CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>
    ): CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> =
        CalendarActivityCrud(dependency)

    @Provides
    @CalendarMapMviScope
    @JvmName("provideCalendarActivityCrudDependency\$calendar_map_release")
    internal fun provideCalendarActivityCrudDependency(
        mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>
    ): CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> =
        CalendarActivityCrudDependency(mapper)

    @Provides
    @CalendarMapMviScope
    @JvmName("provideGetCurrentAccountUuidUseCase\$calendar_map_release")
    internal fun provideGetCurrentAccountUuidUseCase(
        loginInterface: LoginInterface
    ): GetCurrentUserUuidUseCase = GetCurrentUserUuidUseCase(loginInterface)

    @Provides
    @CalendarMapMviScope
    @JvmName("provideGetLastActivityFilterUseCase\$calendar_map_release")
    internal fun provideGetLastActivityFilterUseCase(
        crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>
    ): GetLastActivityFilterUseCase {
        // The filter is read through the same scoped repository that provideRepository returns.
        return GetLastActivityFilterUseCaseImpl(crud.commandWrapper.repository)
    }

    /**
     * The mapper is bound as a generic Function type, which is the type
     * provideCalendarActivityCrudDependency asks for.
     */
    @Provides
    @CalendarMapMviScope
    @JvmName("provideListMapper\$calendar_map_release")
    internal fun provideListMapper(
        sbisThemedContext: SbisThemedContext
    ): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> =
        ActivityDayListMapper(sbisThemedContext)

    /**
     * The login interface comes from the common dependency outside this screen's graph, and the
     * scope keeps one reference per component.
     */
    @Provides
    @CalendarMapMviScope
    @JvmName("provideLoginInterface\$calendar_map_release")
    internal fun provideLoginInterface(
        calendarCommonDependency: CalendarCommonDependency
    ): LoginInterface = calendarCommonDependency.getLoginInterface()

    /**
     * This returns null when the arguments have no entry under the profile key or the entry is not
     * a UUID. requireArguments throws if the fragment has no arguments. Because the binding is
     * nullable, anything that injects it must accept a nullable UUID.
     */
    @Provides
    @CalendarMapMviScope
    fun providePersonUuid(fragment: CalendarMapMviFragment): UUID? {
        return fragment.requireArguments().let {
            // From API 33 (TIRAMISU) the typed getSerializable overload is used. Older versions
            // use the untyped call, where the safe cast turns a non-UUID value into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("CalendarMapFragment.PROFILE_KEY", UUID::class.java)
            } else {
                it.getSerializable("CalendarMapFragment.PROFILE_KEY") as? UUID
            }
        }
    }

    /**
     * This is the same repository instance given to GetLastActivityFilterUseCaseImpl, since both
     * come from the one scoped crud.
     */
    @Provides
    @CalendarMapMviScope
    fun provideRepository(
        crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>
    ): CalendarActivityRepository = crud.commandWrapper.repository

    @Provides
    @CalendarMapMviScope
    fun provideRouter(): CalendarMapMviRouter = CalendarMapMviRouterImpl()

    /**
     * The binding is scoped, so every store created in this component uses the same factory
     * instance.
     */
    @Provides
    @CalendarMapMviScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @CalendarMapMviScope
    fun provideTrackingActivityWrapper(
        applicationContext: Context
    ): TrackingActivityHelperWrapper = TrackingActivityHelperWrapper(applicationContext)
}
