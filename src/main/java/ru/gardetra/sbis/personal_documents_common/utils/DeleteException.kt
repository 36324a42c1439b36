package ru.gardetra.sbis.personal_documents_common.utils

/**
 * Ошибка удаления объекта.
 */
class DeleteException(override val message: String?) : Exception(message)
