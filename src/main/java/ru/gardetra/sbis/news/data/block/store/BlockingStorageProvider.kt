package ru.gardetra.sbis.news.data.block.store

/**
 * Поставщик хранилища заблокированных новостей текущей учётной записи.
 */
interface BlockingStorageProvider {

    /** Хранилище текущей учётной записи или null, если вход не выполнен. */
    fun getStorage(): BlockingStorage?
}
