package ru.gardetra.sbis.toolbox_decl.hello_screen

import ru.gardetra.sbis.launch.coordinator.decl.steps.HelloLaunchStep

/**
 * Фича приветственного экрана: шаг "Привет" координатора запуска приложения.
 */
interface HelloScreenFeature : HelloLaunchStep
