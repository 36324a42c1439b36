package ru.gardetra.sbis.launch.coordinator.impl.contract

import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Получение состояний приложения
 */
interface LaunchCoordinatorInterceptor : Feature, ActivityAssistant.OnReadyInterceptor
