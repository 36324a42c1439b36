package ru.gardetra.sbis.pushnotification;

import java.io.Serializable;

/**
 * Категория содержимого push-уведомления: по ней главный экран определяет раздел, который нужно открыть
 * при нажатии на уведомление. Передаётся в интенте уведомления.
 */
public interface PushContentCategory extends Serializable {
}
