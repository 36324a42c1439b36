/*
 * Builds the settings domain for the main screen. One CalendarSettingsCrud per component exposes a
 * repository that is shared by four use cases: tab list, display type, active view and
 * availability of another activity. Those four, together with ActivityViewTypeUseCaseImpl, are
 * bundled into SettingsUseCases for the presenter. Because everything is scoped, all of these use
 * cases work on one repository object within a component.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.calendar.ui.calendar.domain.ActivityViewTypeUseCase
import ru.gardetra.sbis.calendar.ui.calendar.domain.ActivityViewTypeUseCaseImpl
import ru.gardetra.sbis.calendar.ui.calendar.main.domain.SettingsUseCases
import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCase
import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCaseImpl
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.TabListUseCase
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsActiveViewUseCase
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsRepository

/**
 * Модуль для зависимостей от домена Настроек в рамках фрагмента главной страницы календаря
 */
@Module
internal class SettingsDomainModule {

    /** Предоставление контроллера Настроек */
    @Provides
    @CalendarMainScope
    @JvmName("provideCalendarSettingsCrud\$calendar_release")
    internal fun provideCalendarSettingsCrud(): CalendarSettingsCrud {
        // Scoped, so the repository binding below always reads from this single instance.
        return CalendarSettingsCrud()
    }

    /** Предоставление репозитория Настроек */
    @Provides
    @CalendarMainScope
    @JvmName("provideCalendarSettingsRepository\$calendar_release")
    internal fun provideCalendarSettingsRepository(crud: CalendarSettingsCrud): CalendarSettingsRepository {
        // Reached through commandWrapper, whereas the events crud exposes repository directly.
        // Every settings use case here gets this same object.
        return crud.commandWrapper.repository
    }

    /** Предоставление юзкейс вкладок */
    @Provides
    @CalendarMainScope
    fun provideTabListUseCase(repository: CalendarSettingsRepository): TabListUseCase {
        // Depends only on the shared settings repository.
        return TabListUseCase(repository)
    }

    /** Предоставление юзкейс актинвой вкладки */
    @Provides
    @CalendarMainScope
    @JvmName("provideActiveViewUseCase\$calendar_release")
    internal fun provideActiveViewUseCase(repository: CalendarSettingsRepository): CalendarSettingsActiveViewUseCase {
        // Uses the same repository as the tab list, so the active view and the tab list work on
        // one store.
        return CalendarSettingsActiveViewUseCase(repository)
    }

    /** Предоставление юзкейс типа отображения */
    @Provides
    @CalendarMainScope
    fun provideDIsplayTypeUseCase(repository: CalendarSettingsRepository): DisplayTypeUseCase {
        // Also built on the shared repository.
        return DisplayTypeUseCase(repository)
    }

    /** Предоставление юзкейс доступности доплнительной активности */
    @Provides
    @CalendarMainScope
    fun provideAnotherActivityAvailableUseCase(settingsRepository: CalendarSettingsRepository): IsAnotherActivityAvailableUseCase {
        // Reads from the settings repository, not from the activity crud in ActivityDomainModule.
        return IsAnotherActivityAvailableUseCaseImpl(settingsRepository)
    }

    /** Предоставление юзкейс отображения доплнительной активности */
    @Provides
    @CalendarMainScope
    fun provideActivityViewTypeUseCase(): ActivityViewTypeUseCase {
        // Needs no repository, unlike the other settings use cases.
        return ActivityViewTypeUseCaseImpl()
    }

    /** Предоставление интерактора настроек */
    @Provides
    @CalendarMainScope
    fun provideSettingsUseCases(
        tabListUseCase: TabListUseCase,
        displayTypeUseCase: DisplayTypeUseCase,
        activeViewUseCase: CalendarSettingsActiveViewUseCase,
        isAnotherActivityAvailableUseCase: IsAnotherActivityAvailableUseCase,
        activityViewTypeUseCase: ActivityViewTypeUseCase,
    ): SettingsUseCases {
        // The arguments are positional: tab list, display type, active view, another-activity
        // availability, then activity view type. Their order must match the SettingsUseCases
        // constructor.
        return SettingsUseCases(
            tabListUseCase,
            displayTypeUseCase,
            activeViewUseCase,
            isAnotherActivityAvailableUseCase,
            activityViewTypeUseCase
        )
    }
}
