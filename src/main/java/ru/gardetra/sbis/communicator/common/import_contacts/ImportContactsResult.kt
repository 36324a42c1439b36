package ru.gardetra.sbis.communicator.common.import_contacts

/**
 * Результат импорта контактов.
 */
enum class ImportContactsResult {
    /** Контакты импортированы. */
    IMPORT_SUCCESS,
    /** Импорт не удался. */
    IMPORT_FAILED,
    /** Контакты уже импортированы. */
    ALREADY_IMPORTED,
    /** В телефонной книге нет контактов. */
    NO_CONTACTS,
    /** Разрешения не выданы. */
    PERMISSIONS_DENIED,
    /** Нужно подтвердить номер телефона. */
    PHONE_VERIFICATION_REQUIRED
}
