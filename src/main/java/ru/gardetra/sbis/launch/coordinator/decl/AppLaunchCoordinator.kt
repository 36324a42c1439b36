package ru.gardetra.sbis.launch.coordinator.decl

/**
 * Координатор цепочки запуска приложения.
 */
interface AppLaunchCoordinator {

    /** Запустить координатор. */
    fun start()
}
