package ru.gardetra.sbis.info_decl.stub

/**
 * Как прикладные заглушки сочетаются со стандартными.
 */
enum class Strategy {
    /** Дополняют стандартные. */
    ADDITIONAL,

    /** Заменяют стандартные. */
    INSTEAD
}
