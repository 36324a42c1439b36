package ru.gardetra.sbis.news.data.block.store

/**
 * Хранилище идентификаторов заблокированных новостей.
 */
interface BlockingStorage {

    /** Добавляет новость [newsUuid] в заблокированные. */
    fun add(newsUuid: String)

    /** Заблокирована ли новость [newsUuid]. */
    fun contains(newsUuid: String): Boolean
}
