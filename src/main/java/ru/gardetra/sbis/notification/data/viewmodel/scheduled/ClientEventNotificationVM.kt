package ru.gardetra.sbis.notification.data.viewmodel.scheduled

/**
 * View Model для повесток c типом клиентского события [ClientEventType.EVENT]
 */
class ClientEventNotificationVM(
    type: String
) : BaseScheduledEventNotificationVM(type)
