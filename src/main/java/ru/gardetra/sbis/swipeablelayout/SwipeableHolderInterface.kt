package ru.gardetra.sbis.swipeablelayout

/**
 * ViewHolder, корневая View которого — [SwipeableLayout].
 */
interface SwipeableHolderInterface {

    /** Контейнер свайп-меню ячейки. */
    val swipeableLayout: SwipeableLayout
}
