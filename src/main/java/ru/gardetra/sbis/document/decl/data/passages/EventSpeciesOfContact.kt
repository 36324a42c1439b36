package ru.gardetra.sbis.document.decl.data.passages

/**
 * Признак, предварительное или итоговое прохождение описано данным событием
 */
enum class EventSpeciesOfContact {
    /**
     * FINAL is kept although unused, so PLANNED stays at ordinal 1.
     */
    @Suppress("UNUSED")
    FINAL,
    PLANNED
}
