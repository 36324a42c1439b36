package ru.gardetra.sbis.attachments.models.action

/**
 * Only open, share and share over BLE exist for local attachments.
 */
enum class AttachmentLocalActionType {
    /**
     * Действие - открыть
     */
    OPEN,

    /**
     * Действие - поделиться
     */
    SHARE,

    /**
     * Действие - поделиться по sbis-ble
     */
    SHARE_BY_BLE
}
