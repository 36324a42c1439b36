package ru.gardetra.sbis.notification.data.viewmodel.scheduled

/**
 * View Model для повесток c типом клиентского события [ClientEventType.CALL]
 */
class ClientCallNotificationVM(
    type: String
) : BaseScheduledEventNotificationVM(type)
