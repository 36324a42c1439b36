package ru.gardetra.sbis.motivation_screens.features.push

import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Модель данных мотивирующего пуш уведомления
 */
class MotivationPushModel(message: PushNotificationMessage) : PushData(message)
