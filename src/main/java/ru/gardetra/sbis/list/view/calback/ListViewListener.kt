package ru.gardetra.sbis.list.view.calback

/**
 * Слушатель прокрутки списка до края загруженных данных.
 */
interface ListViewListener {

    /** Прокручено к концу: загрузить следующую страницу. */
    fun loadNext()

    /** Прокручено к началу: загрузить предыдущую страницу. */
    fun loadPrevious()
}
