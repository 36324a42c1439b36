package ru.gardetra.sbis.swipeablelayout.swipeablevm

/**
 * Модель элемента списка, содержащая модель свайп-меню.
 */
interface SwipeableVmHolder {

    /** Модель свайп-меню элемента. */
    val swipeableVm: SwipeableVm
}
