package ru.gardetra.sbis.design.container.locator

/**
 * Выравнивание контейнера по оси локатора: к началу оси, по центру или к концу.
 */
enum class LocatorAlignment {
    START,
    CENTER,
    END;

    /**
     * Противоположное выравнивание: начало и конец меняются местами, центр остаётся центром.
     */
    fun invert(): LocatorAlignment = when (this) {
        START -> END
        END -> START
        CENTER -> CENTER
    }
}
