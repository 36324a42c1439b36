package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

/**
 * Положение вложения в ряду: от него зависят отступы элемента.
 */
enum class AttachmentViewPosition {
    /** Первое. */
    POSITION_FIRST,

    /** Между первым и последним. */
    POSITION_MIDDLE,

    /** Последнее. */
    POSITION_LAST,

    /** Последнее видимое, за ним есть скрытые вложения. */
    POSITION_LAST_AND_MORE
}
