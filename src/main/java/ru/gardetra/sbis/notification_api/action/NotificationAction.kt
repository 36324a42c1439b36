/*
 * Merges every provider's handler map into one map keyed by notification type.
 */
package ru.gardetra.sbis.notification_api.action

import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Преобразование набора провайдеров обработки уведомлений в словарь
 */
fun Set<FeatureProvider<NotificationHandlersProvider>>.toHandlersCollection(): HandlersCollection =
    mutableMapOf<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>().also { collection ->
        forEach {
            // putAll overwrites, so for a duplicate type the handler from the provider iterated
            // last wins.
            collection.putAll(it.get().provideHandlers())
        }
    }
