package ru.gardetra.sbis.mediaplayer.looping

/**
 * Implementations pick the page counted as active midway through a scroll.
 */
interface ActivePageResolver {
    /**
     * Возвращает текущую активную страницу, с учетом скроллинга через [position] и [positionOffset].
     */
    fun resolve(position: Int, positionOffset: Float): Int
}
