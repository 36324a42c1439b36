@file:JvmName("AttachmentBindingItemKt")

package ru.gardetra.sbis.attachments.ui.v2.utils

import ru.gardetra.sbis.list.view.section.Options

/**
 *  Базовые опции для sections. У нас не клеящиеся секции в аттачах,
 *  поэтому оставляем их у себя.
 */
internal val attachmentBaseSectionOptions by lazy {
    // Section headers never stick. The options are built once, on first access, and then shared.
    Options(
        isSticky = false,
        useViewTypeInItemsInSection = false
    )
}
