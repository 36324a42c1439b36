/*
 * Classifies a sync type as positive or not, and reads and writes a stored flag recording whether
 * the notification registry was hidden.
 */
package ru.gardetra.sbis.notification_api.util

import android.content.Context

import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

/**
 * Only PENALTY yields false; null and every other type yield true.
 */
fun isPositiveMotivation(syncType: NotificationSyncType?): Boolean {
    return when (syncType) {
        NotificationSyncType.PENALTY -> false
        else                         -> true
    }
}

private const val REGISTRY_HIDDEN_KEY = "notification_registry_was_hidden"

fun Context.isRegistryWasHidden(): Boolean {
    // Returns false until the flag has been saved.
    return SharedPreferencesUtils.getBooleanValue(this, REGISTRY_HIDDEN_KEY, false)
}

fun Context.setRegistryWasHidden(isHidden: Boolean) {
    SharedPreferencesUtils.setBooleanValue(this, REGISTRY_HIDDEN_KEY, isHidden)
}
