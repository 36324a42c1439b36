package ru.gardetra.sbis.communicator.base_folders.folderfilter

import io.reactivex.Single

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Контракт источника данных папок коммуникатора
 *
 * @param FOLDER папка
 */
interface CommunicatorFoldersInteractor<out FOLDER> {

    /**
     * Получить список папок
     */
    fun list(): Single<List<@UnsafeVariance FOLDER>>

    /**
     * Обновить список папок
     */
    fun refresh(): Single<List<@UnsafeVariance FOLDER>>

    /**
     * Установить callback событий папок извне
     * @param onEvents callback для событий([HashMap]) папок (обновление списка)
     */
    fun setDataRefreshCallback(onEvents: (HashMap<String, String>) -> Unit): Single<Subscription>
}
