package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult

/**
 * Репозиторий доступа к данным должностных лиц документа.
 */
interface FacesRepository : EntityListRepository<FacesRepository.ListUpdatesArgs, FacesListResult> {

    /**
     * Аргумент получения списка лиц.
     *
     * @property isForExecutors Признак, что лица запрашиваются для исполнителей.
     * @property isForDepartmentOfCurrentUser Признак, что лица запрашиваются для отдела текущего пользователя.
     * @property search Строка поиска для фильтрации списка лиц.
     */
    data class ListUpdatesArgs(
        val isForExecutors: Boolean,
        val isForDepartmentOfCurrentUser: Boolean = false,
        val search: String = ""
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Получить данные Лица [Face].
     *
     * @param uuids Идентификаторы запрашиваемых лиц.
     */
    fun read(uuids: List<UUID>): Single<List<Face>>

    /**
     * Получить список исполнителей документа.
     *
     * @param documentId Идентификатор документа.
     */
    fun getDocumentExecutors(documentId: String): Single<List<Face>>

    /**
     * Default Stub Faces Repository
     */
    object Stub : FacesRepository {
        /**
         * The requested ids are ignored. The result is always an empty list, even for a non-empty
         * request.
         */
        override fun read(uuids: List<UUID>): Single<List<Face>> {
            return Single.just(emptyList())
        }

        /**
         * The document id is ignored. The result is always an empty list.
         */
        override fun getDocumentExecutors(documentId: String): Single<List<Face>> {
            return Single.just(emptyList())
        }

        /**
         * The arguments are ignored. The stream emits a single successful empty result and then
         * completes.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FacesListResult>> {
            return Observable.just(Result.success(createEmptyResult()))
        }

        /**
         * haveMore = false with null metadata tells the list there are no further pages to
         * request.
         */
        private fun createEmptyResult() = FacesListResult(
            result = emptyList(),
            haveMore = false,
            metadata = null
        )
    }
}
