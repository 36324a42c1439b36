package ru.gardetra.sbis.info_decl.notification.priority

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки приоритетного уведомления.
 */
interface PriorityNotificationCardActivityProvider : Feature {

    /** Интент карточки приоритетного уведомления [event]. */
    fun getPriorityNotificationCardIntent(context: Context, isCancellable: Boolean, event: PriorityNotificationEvent): Intent
}
