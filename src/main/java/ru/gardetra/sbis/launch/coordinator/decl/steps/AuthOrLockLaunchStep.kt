package ru.gardetra.sbis.launch.coordinator.decl.steps

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/** Реализация проверок блока "Авторизация или блокировка" из потока запуска приложения */
interface AuthOrLockLaunchStep : AppLaunchStep {
    /** Сигнал рестарта координатора запуска приложения из авторизации */
    val restartCoordinatorFlow: Flow<Unit>
}
