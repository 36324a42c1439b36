package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.PriorityNotificationEventManager

/**
 * Аргументы, передаваемые в полностью имплементированные команды [Intent], реализованных вне [PriorityCardExecutor],
 *
 * @property scope               подписка на жизненный цикл корутин
 * @property dispatchMessage     метод диспатча мессадж
 * @property executeIntent       метод для выполнения [Intent]
 * @property startSubscription   метод, подписывающийся на переданный метод подписки
 * @property getState            метод для получения состояния [PriorityCardStore]
 * @property priorityEventManager менеджер получения событий
 * @property ioDispatcher        [CoroutineDispatcher] для IO операций
 */
internal data class PriorityCardIntentArgs(
    val scope: CoroutineScope,
    val dispatchMessage: (Message) -> Unit,
    val executeIntent: (Intent) -> Unit,
    val startSubscription: (() -> Job) -> Unit,
    val getState: () -> PriorityCardStore.State,
    val priorityEventManager: PriorityNotificationEventManager,
    val ioDispatcher: CoroutineDispatcher,
)
