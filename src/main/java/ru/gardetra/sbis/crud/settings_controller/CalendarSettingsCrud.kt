package ru.gardetra.sbis.crud.settings_controller

import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Класс, в котором мы добавлем работу с жизненным циклом SettingsController
 */
class CalendarSettingsCrud {

    /**
     * Провайдер SettingsController
     */
    private val controller: DependencyProvider<SettingsController> by lazy {
        // The provider, repository and wrapper are each created on first access, once per
        // CalendarSettingsCrud. Default lazy is synchronized, so concurrent first calls share one
        // instance.
        DependencyProvider.create { SettingsController.instance() }
    }

    /**
     * Репозиторий, работающий с сущностью из платформы
     */
    private val repository: CalendarSettingsRepository by lazy { CalendarSettingsRepositoryImpl(controller) }

    /**
     * Обёртка для получения настроек календаря
     */
    val commandWrapper: CalendarSettingsCommandWrapper by lazy { CalendarSettingsCommandWrapperImpl(repository) }

}
