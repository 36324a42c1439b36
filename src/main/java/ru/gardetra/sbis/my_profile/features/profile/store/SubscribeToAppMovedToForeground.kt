package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.employee_common.utils.createMovedToForegroundFlow
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

/**
 * Подписка на сигнал о том, что приложение перешло в foreground.
 *
 * @param appLifecycleTracker Tracker для отслеживания состояния приложения.
 * @param executor Исполнитель с логикой профиля.
 */
internal suspend fun CoroutineScope.subscribeToAppMovedToForeground(
    appLifecycleTracker: AppLifecycleTracker,
    executor: Executor
) = createMovedToForegroundFlow(appLifecycleTracker).collectLatest {
    // If handling is still suspended when a newer foreground signal arrives, collectLatest cancels
    // it; collection runs until the scope is cancelled.
    executor.executeIntent(Intent.AppMovedToForeground)
}
