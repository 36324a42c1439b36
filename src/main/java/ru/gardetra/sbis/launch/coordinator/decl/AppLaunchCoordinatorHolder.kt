package ru.gardetra.sbis.launch.coordinator.decl

/**
 * Маркер <! NO COVERAGE >
 * Интерфейс для экранов, владеющих координатором запуска.
 */
interface AppLaunchCoordinatorHolder
