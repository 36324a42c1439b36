/*
 * Declares the Dagger component for the calendar main screen, joining five modules and using the
 * singleton component as a dependency. Callers build it through Factory, passing runtime values
 * that the modules then read as ordinary bindings. After that, a caller either injects the
 * fragment or pulls the presenter and the two UUIDs straight from the getters.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di

import dagger.BindsInstance
import dagger.Component

import java.util.GregorianCalendar
import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.calendar.di.CalendarSingletonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainFragment
import ru.gardetra.sbis.calendar.ui.calendar.main.CalendarMainViewModel
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainContract
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode

/**
 * Интерфейс компонента Даггера для основного экрана календаря
 */
@CalendarMainScope
@Component(
    modules = [
        CalendarMainModule::class,
        SettingsDomainModule::class,
        EventsDomainModule::class,
        ActivityDomainModule::class,
        OtherDomainModule::class
    ],
    dependencies = [CalendarSingletonComponent::class]
)
/**
 * Each scoped binding is cached per component instance, so a new component built by the factory
 * gets fresh presenters, cruds and use cases.
 */
internal interface CalendarMainComponent {

    /**
     * Фабрика для генерации компонента календаря
     */
    @Component.Factory
    interface Factory {
        /**
         * date, profileUuid and calendarMode may be null and are bound as nullable values.
         * profileUuid is qualified with PROFILE_UUID so that it stays apart from the
         * CURRENT_USER_UUID binding of the same type. Bindings that the modules request but do not
         * provide, such as Context, must come from calendarSingletonComponent.
         */
        fun create(
            @BindsInstance date: GregorianCalendar?,
            @BindsInstance calendarMainViewModel: CalendarMainViewModel,
            @BindsInstance hostViewModel: CalendarHostViewModel,
            @BindsInstance @Named(CalendarMainModule.PROFILE_UUID) profileUuid: UUID?,
            @BindsInstance calendarMode: CalendarMode?,
            calendarSingletonComponent: CalendarSingletonComponent
        ): CalendarMainComponent
    }

    /**
     * Fills the fragment's injected members. Any scoped binding it receives is the same instance
     * that the getters below return from this component.
     */
    fun inject(calendarMainFragment: CalendarMainFragment)

    /** Получение presenter для основного экран календаря */
    fun getCalendarMainPresenter(): CalendarMainContract.Presenter

    /** Получение uuid текущего пользователя */
    @Named(CalendarMainModule.CURRENT_USER_UUID)
    fun getCurrentUserUuid(): UUID?

    /** Получение uuid владельца календаря */
    @Named(CalendarMainModule.PROFILE_UUID)
    fun getProfileUuid(): UUID?
}
