package ru.gardetra.sbis.certificate_copying_decl.domain

/**
 * Направление копирования сертификата.
 */
enum class CopyingDirection {
    /** Импорт на устройство. */
    IMPORT,

    /** Экспорт с устройства. */
    EXPORT
}
