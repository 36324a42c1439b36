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

/**
 * Элементы свайп-меню вложения по умолчанию: все типы, каждая модель показывает те из них,
 * что ей доступны.
 */
val defaultAttachmentSwipeItemsType: java.util.EnumSet<AttachmentSwipeItemType>
    get() = java.util.EnumSet.allOf(AttachmentSwipeItemType::class.java)
