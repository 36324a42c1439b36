package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/**Шаг, соответствующий запуску экрана с информацией о новых фичах в текущей версии приложения*/
interface WhatsNewLaunchStep : AppLaunchStep
