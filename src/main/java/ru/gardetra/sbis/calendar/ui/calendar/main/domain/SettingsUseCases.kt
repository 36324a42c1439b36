package ru.gardetra.sbis.calendar.ui.calendar.main.domain

import ru.gardetra.sbis.calendar.ui.calendar.domain.ActivityViewTypeUseCase
import ru.gardetra.sbis.calendar.usecase.activity_availability.IsAnotherActivityAvailableUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.DisplayTypeUseCase
import ru.gardetra.sbis.calendar.usecase_calendar_settings.TabListUseCase
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsActiveViewUseCase

/**
 * Кейсы для работы с настройками календаря.
 */
class SettingsUseCases(
    val tabListUseCase: TabListUseCase,
    val displayTypeUseCase: DisplayTypeUseCase,
    val activeViewUseCase: CalendarSettingsActiveViewUseCase,
    val isAnotherActivityAvailableUseCase: IsAnotherActivityAvailableUseCase,
    val activityViewTypeUseCase: ActivityViewTypeUseCase
)
