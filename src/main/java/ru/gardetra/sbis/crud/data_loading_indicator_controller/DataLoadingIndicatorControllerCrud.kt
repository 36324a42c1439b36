package ru.gardetra.sbis.crud.data_loading_indicator_controller

import ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController
import ru.gardetra.sbis.common.data.DependencyProvider

/** Контроллер модуля DataLoadingIndicatorController, отвечает за корректное получение и хранение его зависимостей */
class DataLoadingIndicatorControllerCrud {

    /** Провайдер контроллера индикатора загрузки данных */
    private val controller: DependencyProvider<DataLoadingIndicatorController> by lazy {
        // Both this provider and the repository are created on first use through lazy, which in
        // Kotlin is synchronized by default.
        DependencyProvider.create { DataLoadingIndicatorController.instance() }
    }

    /** Репозиторий контроллера индикатора загрузки данных */
    val repository: DataLoadingIndicatorControllerRepository by lazy { DataLoadingIndicatorControllerRepositoryImpl(controller) }
}
