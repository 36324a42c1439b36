package ru.gardetra.sbis.knowledge.baseoptions.data

import io.reactivex.Completable
import java.util.UUID

/**
 * Интерактор с методами по работе с вариантами действий.
 */
internal interface KnowledgeBaseOptionsInteractor {

    /**
     * Установить значение для параметра, указывающего, находится ли база знаний в избранном.
     */
    fun changeFavorite(uuid: UUID, favorite: Boolean): Completable
}
