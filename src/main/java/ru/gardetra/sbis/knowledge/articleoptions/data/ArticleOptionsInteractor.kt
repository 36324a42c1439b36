package ru.gardetra.sbis.knowledge.articleoptions.data

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID

/** Интерактор для получения и применения действий над статьей */
interface ArticleOptionsInteractor {

    /**
     * Выполняет запрос на получение всех действий над статьей.
     *
     * @param fileId идентификатор файла или папки.
     *
     * @return [Single] вернет список вариантов действий.
     */
    fun getActions(fileId: UUID): Single<List<ArticleOption>>

    /**
     * Обновляет признак избранного у файла или папки.
     *
     * @param uuid идентификатор файла или папки.
     * @param favorite избранная ли статья.
     *
     * @return [Completable] завершится после обновления.
     */
    fun changeFavorite(uuid: UUID, favorite: Boolean): Completable
}
