package ru.gardetra.sbis.pushnotification.service;

import ru.gardetra.sbis.pushnotification.PushContentCategory;

/**
 * Категория постоянного уведомления стабилизации push-уведомлений.
 */
public class StableNotificationContentCategory implements PushContentCategory {
}
