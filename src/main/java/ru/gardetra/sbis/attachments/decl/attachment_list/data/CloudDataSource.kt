package ru.gardetra.sbis.attachments.decl.attachment_list.data

/**
 * Фейковый id "0" не передаётся, вместо него возвращается null
 */
internal fun CloudDataSource.validateId(): String? = when (id) {
    "0" -> null
    else -> id
}
