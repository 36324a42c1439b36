package ru.gardetra.sbis.list.view.calback

/**
 * Слушатель появления в списке первых непустых данных.
 */
interface InitialDataAddListener {

    /** В список впервые добавлены элементы. */
    fun onInitialDataAdded()
}
