package ru.gardetra.sbis.news.util

import ru.gardetra.sbis.news.util.revision.Revision

/**
 * Хелпер для управления сессией Ленты новостей.
 *     Сессия - это совокупность действий пользователя внутри конкретной Ленты новостей за определенный период,
 *     после инициализации в ленте и до закрытия/перехода на другой экран.
 */
interface NewsSessionHelper {

    /**
     * Флаг об активной сессии Ленты новостей.
     *
     * @return true если сессия начата, иначе false.
     */
    fun hasActiveSession(): Boolean

    /**
     * Идентификатор последней сессии.
     *
     * @return идентификатор последней сессии.
     */
    val sessionId: Long

    /**
     * Начать новую сессию Ленты новостей.
     */
    fun newSession()

    /**
     * Закрыть текущую сессию Ленты новостей.
     */
    fun closeSession()

    /**
     * Получить текущую ревизию по ключу открытой сессии.
     *
     * @param key ключ коллекции, по которому ведется поиск.
     *
     * @return найденная ревизия.
     */
    fun getCurrentRevision(key: String): Revision

    /**
     * Регистрация новой ревизии в текущей сессии.
     *
     * @param key                   ключ коллекции, в которой регистрируется ревизия.
     * @param sourceOfModification  источник изменения новой ревизии.
     *
     * @return созданая ревизия.
     */
    fun newRevision(key: String, sourceOfModification: Revision.ModifySource): Revision
}
