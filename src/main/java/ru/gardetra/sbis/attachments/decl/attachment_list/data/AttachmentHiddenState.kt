package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Какие вложения показывать: обычные, скрытые или все.
 */
enum class AttachmentHiddenState {
    REGULAR_ONLY,
    HIDDEN_ONLY,
    ALL
}
