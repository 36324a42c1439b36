package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/**
 * Шаг добавления дополнительных способов авторизации.
 */
interface AddExtraAuthWaysStep : AppLaunchStep
