package ru.gardetra.sbis.design.skeleton_view

/**
 * Скелетон: заглушка на месте ещё не загруженного содержимого.
 */
interface Skeleton {

    /** Скелетон показан. */
    val isSkeletonActive: Boolean

    /** Показать скелетон вместо содержимого. */
    fun showSkeleton()

    /** Скрыть скелетон и показать содержимое. */
    fun hideSkeleton()
}
