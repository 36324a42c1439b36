package ru.gardetra.sbis.notification.data.viewmodel.scheduled

/**
 * View Model для повесток c типом клиентского события [ClientEventType.WRITE]
 */
class ClientWriteNotificationVM(
    type: String
) : BaseScheduledEventNotificationVM(type)
