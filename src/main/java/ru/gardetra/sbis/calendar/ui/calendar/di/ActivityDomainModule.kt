/*
 * Builds the daily-activity chain for the calendar main screen. The list mapper feeds
 * CalendarActivityCrudDependency, that dependency feeds CalendarActivityCrud, and the crud backs
 * the activity-availability use case. Every binding carries CalendarMainScope, so within one
 * component each object is created once and shared by all of its consumers.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.activity_map_common.data.mapper.ActivityMapper
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCase
import ru.gardetra.sbis.calendar.usecase.activity_availability.LoadActivityAvailabilityUseCaseImpl
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Модуль для зависимостей от домена Активти в рамках фрагмента главной страницы календаря
 */
@Module
internal class ActivityDomainModule {

    /** Предоставление CRUD контроллера Ежедневных активностей */
    @CalendarMainScope
    @Provides
    @JvmName("provideActivityDayCrud\$calendar_release")
    internal fun provideActivityDayCrud(dependency: CalendarActivityCrudDependency<DailyActivityDto>): CalendarActivityCrud<DailyActivityDto> {
        // The crud gets the dependency object from provideCalendarActivityCrudDependency, so the
        // mapper reaches the crud only through that wrapper.
        return CalendarActivityCrud(dependency)
    }

    /** Предоставление маппера для обработки ответов при чтении списков активностей */
    @CalendarMainScope
    @Provides
    @JvmName("provideActivityListMapper\$calendar_release")
    internal fun provideActivityListMapper(): Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>> {
        // Bound under the generic RxJava Function type, not ActivityMapper. Dagger matches keys by
        // exact type, so a consumer must request exactly this signature, including HashMap<String,
        // String>, or resolution fails.
        return ActivityMapper()
    }

    /** Предоставление зависимости для контроллера Активностей */
    @CalendarMainScope
    @Provides
    @JvmName("provideCalendarActivityCrudDependency\$calendar_release")
    internal fun provideCalendarActivityCrudDependency(mapper: Function<ListResult<DailyActivityDto, HashMap<String, String>>, PagedListResult<DailyActivityDto>>): CalendarActivityCrudDependency<DailyActivityDto> {
        // Wraps the mapper from provideActivityListMapper. Both share the scope, so anyone else
        // who injects the mapper gets the same instance.
        return CalendarActivityCrudDependency(mapper)
    }

    /** Предоставление юзкейс получения данных о доступности Активиости */
    @CalendarMainScope
    @Provides
    @JvmName("provideActivityAvailabilityUseCase\$calendar_release")
    internal fun provideActivityAvailabilityUseCase(crud: CalendarActivityCrud<DailyActivityDto>): LoadActivityAvailabilityUseCase {
        // Backed by the same scoped crud instance. CalendarMainModule passes this use case on to
        // the presenter.
        return LoadActivityAvailabilityUseCaseImpl(crud)
    }
}
