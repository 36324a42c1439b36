package ru.gardetra.sbis.attachments.ui.v2.swipe_menu

/**
 * Тип элемента свайп-меню вложения. Элементы меню идут в порядке объявления.
 */
enum class AttachmentSwipeItemType {
    MOVE,
    RENAME,
    DELETE,
    COPY_URL,
    DOWNLOAD,
    MORE
}
