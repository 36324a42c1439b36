package ru.gardetra.sbis.map_utils.api

/** Возможное поведение невыделенных точек. */
enum class UnselectedPointsBehavior {
    /** Точки не изменяются. */
    UNCHANGED,

    /** Точки становятся полупрозрачными. */
    SEMI_TRANSPARENT,

    /** Точки пропадают. */
    HIDDEN
}
