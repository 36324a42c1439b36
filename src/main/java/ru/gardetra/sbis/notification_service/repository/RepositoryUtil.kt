/*
 * Converts between the controller's generated notification types and the notification_api model
 * types in both directions, and wraps api callbacks as controller callbacks. The repositories call
 * toControllerModel before sending data and toUiModel on what comes back. The enum mappers are
 * called from inside those model converters. Each converter constructs a new target object from
 * the source's fields.
 */
package ru.gardetra.sbis.notification_service.repository

import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notices.generated.DataCounterRefreshEventCallback
import ru.gardetra.sbis.notices.generated.DataErrorEventCallback
import ru.gardetra.sbis.notices.generated.DataNetworkErrorEventCallback
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback
import ru.gardetra.sbis.notices.generated.DataUpdateEventCallback
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationListFilter
import ru.gardetra.sbis.notices.generated.NotificationsActionResult
import ru.gardetra.sbis.notification_api.data.callback.NotificationCounterRefreshedCallback
import ru.gardetra.sbis.notification_api.data.callback.NotificationDataRefreshedCallback
import ru.gardetra.sbis.notification_api.model.ChangeType as NotificationChangeType
import ru.gardetra.sbis.notification_api.model.Notification as SNotification
import ru.gardetra.sbis.notification_api.model.NotificationListFilter as SNotificationListFilter
import ru.gardetra.sbis.notification_api.model.NotificationListResult as SNotificationListResult
import ru.gardetra.sbis.notification_api.model.NotificationsActionResult as SNotificationsActionResult
import ru.gardetra.sbis.notification_api.model.SyncStatus as NotificationSyncStatus
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Maps each constant to the same-named one. This when is an expression body with no else, so
 * compilation fails if SyncStatus gains a constant that has no branch here.
 */
internal fun SyncStatus.toUiSyncStatus() = when (this) {
    SyncStatus.SUCCEEDED -> NotificationSyncStatus.SUCCEEDED
    SyncStatus.OUT_OF_SYNC -> NotificationSyncStatus.OUT_OF_SYNC
    SyncStatus.IN_PROGRESS -> NotificationSyncStatus.IN_PROGRESS
    SyncStatus.SENDING -> NotificationSyncStatus.SENDING
    SyncStatus.NOT_REQUIRED -> NotificationSyncStatus.NOT_REQUIRED
    SyncStatus.SYNC_REQUIRED -> NotificationSyncStatus.SYNC_REQUIRED
    SyncStatus.SEARCH_RESULT -> NotificationSyncStatus.SEARCH_RESULT
    SyncStatus.ERROR -> NotificationSyncStatus.ERROR
    SyncStatus.SYNC_STATUS_COUNT -> NotificationSyncStatus.SYNC_STATUS_COUNT
}

/**
 * Same-named mapping; a new ChangeType constant must get a branch here or compilation fails.
 */
internal fun ChangeType.toUiType() = when (this) {
    ChangeType.RESOLVED -> NotificationChangeType.RESOLVED
    ChangeType.ADDING -> NotificationChangeType.ADDING
    ChangeType.UPDATING -> NotificationChangeType.UPDATING
    ChangeType.DELETING -> NotificationChangeType.DELETING
    ChangeType.READING -> NotificationChangeType.READING
    ChangeType.REFRESHING -> NotificationChangeType.REFRESHING
}

/**
 * Inverse of toUiSyncStatus; the two must stay in step so a status survives a round trip
 * unchanged.
 */
internal fun NotificationSyncStatus.toControllerSyncStatus() = when (this) {
    NotificationSyncStatus.SUCCEEDED -> SyncStatus.SUCCEEDED
    NotificationSyncStatus.OUT_OF_SYNC -> SyncStatus.OUT_OF_SYNC
    NotificationSyncStatus.IN_PROGRESS -> SyncStatus.IN_PROGRESS
    NotificationSyncStatus.SENDING -> SyncStatus.SENDING
    NotificationSyncStatus.NOT_REQUIRED -> SyncStatus.NOT_REQUIRED
    NotificationSyncStatus.SYNC_REQUIRED -> SyncStatus.SYNC_REQUIRED
    NotificationSyncStatus.SEARCH_RESULT -> SyncStatus.SEARCH_RESULT
    NotificationSyncStatus.ERROR -> SyncStatus.ERROR
    NotificationSyncStatus.SYNC_STATUS_COUNT -> SyncStatus.SYNC_STATUS_COUNT
}

/**
 * Inverse of toUiType, used by toControllerModel.
 */
internal fun NotificationChangeType.toControllerType() = when (this) {
    NotificationChangeType.RESOLVED -> ChangeType.RESOLVED
    NotificationChangeType.ADDING -> ChangeType.ADDING
    NotificationChangeType.UPDATING -> ChangeType.UPDATING
    NotificationChangeType.DELETING -> ChangeType.DELETING
    NotificationChangeType.READING -> ChangeType.READING
    NotificationChangeType.REFRESHING -> ChangeType.REFRESHING
}

/**
 * Arguments are positional, so their order must match the SNotification constructor. Two
 * neighbouring parameters of the same type swapped would still compile. The enum fields go through
 * the mappers above.
 */
internal fun Notification.toUiModel(): SNotification {
    return SNotification(
        userId,
        guid,
        type,
        subType,
        dateTime,
        dateTimeStr,
        isRead,
        isService,
        eventUuid,
        isNoRemovable,
        viewModel,
        changeType.toUiType(),
        syncStatus.toUiSyncStatus()
    )
}

/**
 * Copies result and errorMsg into the api type unchanged.
 */
internal fun NotificationsActionResult.toUiActionResult(): SNotificationsActionResult {
    return SNotificationsActionResult(result, errorMsg)
}

/**
 * Copies the five filter fields positionally into the controller filter.
 */
internal fun SNotificationListFilter.toControllerFilter(): NotificationListFilter {
    return NotificationListFilter(pageSize, fromDateTimeStr, direction, includeLast, typesFilter)
}

/**
 * Mirror of toUiModel with the same positional order; keep both in step when a field is added.
 */
internal fun SNotification.toControllerModel(): Notification {
    return Notification(
        userId,
        guid,
        type,
        subType,
        dateTime,
        dateTimeStr,
        isRead,
        isService,
        eventUuid,
        isNoRemovable,
        viewModel,
        changeType.toControllerType(),
        syncStatus.toControllerSyncStatus()
    )
}

/**
 * Converts each element in order into a new list. An empty result yields an empty list, and
 * haveMore and metadata pass through as they are.
 */
internal fun ListResult<Notification, HashMap<String, String>>.toUiListResult(): SNotificationListResult {
    val notifications = ArrayList<SNotification>()
    result.forEach { notifications.add(it.toUiModel()) }
    return SNotificationListResult(notifications, haveMore, metadata)
}

/**
 * The four NotificationDataRefreshedCallback wrappers all forward to the same onEvent, so the
 * callback cannot tell update, network error, error and refresh events apart. Event data is
 * passed on unchanged.
 */
internal fun NotificationDataRefreshedCallback.toControllerUpdateCallback(): DataUpdateEventCallback {
    // The labelled this@ refers to the extension receiver. An unqualified onEvent inside the
    // object would call this override itself and recurse.
    return object : DataUpdateEventCallback() {
        override fun onEvent(eventData: HashMap<String, String>) {
            this@toControllerUpdateCallback.onEvent(eventData)
        }
    }
}

/**
 * Each call builds a new wrapper object around the same receiver.
 */
internal fun NotificationDataRefreshedCallback.toControllerNetworkErrorCallback(): DataNetworkErrorEventCallback {
    return object : DataNetworkErrorEventCallback() {
        override fun onEvent(eventData: HashMap<String, String>) {
            this@toControllerNetworkErrorCallback.onEvent(eventData)
        }
    }
}

internal fun NotificationDataRefreshedCallback.toControllerErrorCallback(): DataErrorEventCallback {
    return object : DataErrorEventCallback() {
        override fun onEvent(eventData: HashMap<String, String>) {
            this@toControllerErrorCallback.onEvent(eventData)
        }
    }
}

/**
 * Shares its name with the counter overload below; the receiver type decides which one is chosen.
 */
internal fun NotificationDataRefreshedCallback.toControllerCallback(): DataRefreshedCallback {
    return object : DataRefreshedCallback() {
        override fun onEvent(eventData: HashMap<String, String>) {
            this@toControllerCallback.onEvent(eventData)
        }
    }
}

/**
 * Here this@toControllerCallback names the NotificationCounterRefreshedCallback receiver, because
 * the label takes the enclosing function's name.
 */
internal fun NotificationCounterRefreshedCallback.toControllerCallback(): DataCounterRefreshEventCallback {
    return object : DataCounterRefreshEventCallback() {
        override fun onEvent(eventData: HashMap<String, String>) {
            this@toControllerCallback.onEvent(eventData)
        }
    }
}
