package ru.gardetra.sbis.launch.coordinator.decl

/**
 * Интерфейс-маркер экранов, для которых не следует использовать цепочку запуска, даже если на экране
 * [AppLaunchCoordinatorHolder].
 <! NO COVERAGE >
 */
interface LaunchCoordinatorIgnored
