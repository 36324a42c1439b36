package ru.gardetra.sbis.pushnotification.repository.model;

/**
 * Действие облака над push-уведомлением.
 */
public enum PushCloudAction {
    /** Показать уведомление. */
    NOTIFY,
    /** Обновить показанное уведомление. */
    UPDATE,
    /** Убрать показанное уведомление. */
    CANCEL
}
