package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Категория вложений: файлы или папки.
 */
enum class AttachmentCategory {
    FILE,
    FOLDER
}
