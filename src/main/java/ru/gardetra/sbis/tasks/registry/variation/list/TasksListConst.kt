package ru.gardetra.sbis.tasks.registry.variation.list

/**
 * PAGE_SIZE equals three times VIEW_POST_SIZE: 13 × 3 = 39.
 */
object TasksListConst {
    /**
     * Размер страницы.
     */
    const val PAGE_SIZE = 39

    /**
     * Размер предварительно загружаемой страницы.
     */
    const val VIEW_POST_SIZE = 13
}
