package ru.gardetra.sbis.my_documents_archs.data

import io.reactivex.Observable

/**
 * Базовый репозиторий данных.
 *
 * @param DATA тип данных
 */
interface BaseRepository<DATA> {

    /**
     * Поток данных: текущее значение и значения после каждого обновления.
     */
    fun getData(): Observable<DATA>
}
