package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/**Шаг, соответствующий вызову блокировки приложения*/
interface LockLaunchStep : AppLaunchStep
