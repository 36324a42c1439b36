package ru.gardetra.sbis.edo.common

/**
 * Ориентация скролла, по которой [ScrollAccumulator] накапливает дистанцию.
 */
enum class ScrollOrientation {
    VERTICAL,
    HORIZONTAL
}
