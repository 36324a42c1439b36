/*
 * Dagger module supplying the filter screen's router and MVIKotlin store factory, both held in the
 * filter scope.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterRouter
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterRouterImpl

@Module
internal class ScheduleVacationListFilterModule {

    /**
     * One router per component instance; every injection within that instance shares it.
     */
    @Provides
    @ScheduleVacationListFilter
    fun provideRouter(): ScheduleVacationListFilterRouter = ScheduleVacationListFilterRouterImpl()

    /**
     * The default store factory, shared by any store built in this component.
     */
    @Provides
    @ScheduleVacationListFilter
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

}
