package ru.gardetra.sbis.edo.regulation.decl.config.filter

/**
 * Режим разрешений.
 */
enum class RegulationPermissionMode {
    /** Разрешения на запись документа в регламент. */
    WRITE,

    /** Разрешения на чтение документов из регламента. */
    READ
}
