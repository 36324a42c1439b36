package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/**Кастомный шаг в общем потоке запуска*/
interface AppLaunchCustomStep : AppLaunchStep
