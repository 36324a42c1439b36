package ru.gardetra.sbis.launch.coordinator.decl.steps

import ru.gardetra.sbis.launch.coordinator.decl.AppLaunchStep

/**
 * Шаг "Онбординг".
 */
interface OnboardLaunchStep : AppLaunchStep
