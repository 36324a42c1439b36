/*
 * Supplies the informer's bindings: the fragment's argument Bundle and the values read from it,
 * the store factory, the router, and a chain for activity data. The chain runs from
 * ActivityDayListMapper to CalendarActivityCrudDependency to CalendarActivityCrud. That crud's
 * commandWrapper.repository feeds both the repository binding and GetLastActivityFilterUseCase,
 * and the repository in turn feeds LoadInformerDataUseCase. Every binding carries
 * CalendarMapInformerMviScope, so each is created once per component instance.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di

import android.os.Build
import android.os.Bundle
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import io.reactivex.functions.Function
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.mapper.ActivityDayListMapper
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment.Companion.PERSON_UUID
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment.Companion.SELECTED_MARKER_DATE
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.CalendarMapInformerMviFragment.Companion.SELECTED_MARKER_UUID
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCase
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.store.domain.LoadInformerDataUseCaseImpl
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviRouter
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui.CalendarMapInformerMviRouterImpl
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCase
import ru.gardetra.sbis.calendar.screens.common.domain.GetLastActivityFilterUseCaseImpl
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityRepository
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import java.util.HashMap
import java.util.UUID
import javax.inject.Named

@Module
internal class CalendarMapInformerMviModule {

    /**
     * API 33 and above use the typed getSerializable, and older versions use the untyped call with
     * a safe cast. A missing key or a value of another type gives null, and !! then throws
     * NullPointerException.
     */
    @CalendarMapInformerMviScope
    @Provides
    @Named(SELECTED_MARKER_UUID)
    fun provideMarkerUuid(args: Bundle): UUID =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(SELECTED_MARKER_UUID, UUID::class.java)
        } else {
            args.getSerializable(SELECTED_MARKER_UUID) as? UUID
        })!!

    /**
     * Same version split and failure rule as the marker UUID, for the date under
     * SELECTED_MARKER_DATE.
     */
    @CalendarMapInformerMviScope
    @Provides
    fun provideDate(args: Bundle): LocalDate =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(SELECTED_MARKER_DATE, LocalDate::class.java)
        } else {
            args.getSerializable(SELECTED_MARKER_DATE) as? LocalDate
        })!!

    @CalendarMapInformerMviScope
    @Provides
    fun provideStoreFactory(): StoreFactory =
        AndroidStoreFactory.default()

    /**
     * Same pattern for the person UUID; the Named qualifier keeps it apart from the marker UUID of
     * the same type.
     */
    @CalendarMapInformerMviScope
    @Provides
    @Named(PERSON_UUID)
    fun providePersonUuid(args: Bundle): UUID =
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(PERSON_UUID, UUID::class.java)
        } else {
            args.getSerializable(PERSON_UUID) as? UUID
        })!!

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, and all
     * three readers above depend on this Bundle.
     */
    @CalendarMapInformerMviScope
    @Provides
    fun provideArgs(fragment: CalendarMapInformerMviFragment): Bundle = fragment.requireArguments()

    /**
     * CalendarCommonDependency is itself a ViewerSliderIntentFactory, so the dependency object is
     * returned as is.
     */
    @CalendarMapInformerMviScope
    @Provides
    fun provideViewerSliderFactory(dependency: CalendarCommonDependency): ViewerSliderIntentFactory = dependency

    @CalendarMapInformerMviScope
    @Provides
    fun provideRouter(factory: ViewerSliderIntentFactory): CalendarMapInformerMviRouter = CalendarMapInformerMviRouterImpl(factory)

    @CalendarMapInformerMviScope
    @Provides
    @JvmName("provideListMapper\$calendar_map_release")
    internal fun provideListMapper(sbisThemedContext: SbisThemedContext): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>> {
        return ActivityDayListMapper(sbisThemedContext)
    }

    @CalendarMapInformerMviScope
    @Provides
    @JvmName("provideGetLastActivityFilterUseCase\$calendar_map_release")
    internal fun provideGetLastActivityFilterUseCase(crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>): GetLastActivityFilterUseCase {
        // Reads the repository from the same scoped crud instance that provideRepository uses.
        return GetLastActivityFilterUseCaseImpl(crud.commandWrapper.repository)
    }

    @CalendarMapInformerMviScope
    @Provides
    @JvmName("provideCalendarActivityCrudDependency\$calendar_map_release")
    internal fun provideCalendarActivityCrudDependency(mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<BaseItem<CalendarActivityItemCell>>>): CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>> {
        return CalendarActivityCrudDependency(mapper)
    }

    @CalendarMapInformerMviScope
    @Provides
    @JvmName("provideActivityDayCrud\$calendar_map_release")
    internal fun provideActivityDayCrud(
        dependency: CalendarActivityCrudDependency<BaseItem<CalendarActivityItemCell>>
    ): CalendarActivityCrud<BaseItem<CalendarActivityItemCell>> {
        // The crud is built from the dependency holding the list mapper above.
        return CalendarActivityCrud(dependency)
    }

    @CalendarMapInformerMviScope
    @Provides
    fun provideRepository(crud: CalendarActivityCrud<BaseItem<CalendarActivityItemCell>>): CalendarActivityRepository {
        return crud.commandWrapper.repository
    }

    @CalendarMapInformerMviScope
    @Provides
    fun provideLoadInformerDataUseCase(repository: CalendarActivityRepository): LoadInformerDataUseCase =
        LoadInformerDataUseCaseImpl(repository)

}
