/*
 * Pushes a notification filter strategy into ThemeController, so that the controller knows which
 * notice types in a conversation to show or to suppress. updateAvailableNoticeTypes takes the
 * strategy from the provider, or a default-constructed IncludeFilterStrategy when there is none.
 * It then launches the work on GlobalScope and returns at once. The private suspend method moves
 * to the IO dispatcher, picks the exclude or the include setter by strategy type, and passes it
 * the strategy's type list. A failing setter is only logged, so callers are never told about it.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.ExcludeFilterStrategy
import ru.gardetra.sbis.info_decl.model.NotificationFilterStrategy.IncludeFilterStrategy
import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider

import timber.log.Timber

/**
 * Хелпер для конфигурирования уведомлений видов диалога
 */
object ThemeNotificationsConfigHelper {

    /**
     * Переконфигурация в [ThemeController] текущих доступных типов оповещений в переписке для отображении уведомлений
     */
    private suspend fun configureAvailableNoticeTypes(strategy: NotificationFilterStrategy) {
        withContext(Dispatchers.IO) {
            val themeController = ThemeController.instance()
            // The when is an expression with no else, so the compiler requires these two branches
            // to cover every strategy subtype; adding a subtype breaks compilation here.
            val configurer = when (strategy) {
                is ExcludeFilterStrategy -> themeController::setExcludeNotificationsType
                is IncludeFilterStrategy -> themeController::setIncludeNotificationsType
            }
            try {
                configurer(strategy.notificationTypes)
                Timber.i("ThemeNotifications: configureAvailableNoticeTypes success")
            } catch (cause: Exception) {
                Timber.e(cause, "ThemeNotifications: configureAvailableNoticeTypes error")
            }
        }
    }

    /**
     * Переконфигурация в [ThemeController] текущих доступных типов оповещений в переписке для отображении уведомлений
     */
    fun updateAvailableNoticeTypes(filterStrategyProvider: NotificationFilterStrategyProvider?) {
        // Both a null provider and a provider whose strategy is null lead to the include fallback.
        val notificationFilterStrategy = filterStrategyProvider?.notificationFilterStrategy
            ?: IncludeFilterStrategy()
        // The call is fire-and-forget and not tied to any lifecycle, so the order in which two
        // quick successive calls finish is not fixed.
        GlobalScope.launch {
            configureAvailableNoticeTypes(notificationFilterStrategy)
        }
    }
}
