package ru.gardetra.sbis.tasks.decl.filters

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.tasks.feature.RegistryType

/**
 * Интерфейс репозитория для взаимодействия с данными, которые используются в фильтрах.
 */
interface FiltersRepository :
    EntityListRepository<FiltersRepository.ListUpdatesArgs, FiltersListResult> {

    /**
     * Методанные, которые используются при запросе обновленного списка данных для фильтров.
     */
    data class ListUpdatesArgs(
        /** Идентификатор представления Своя организация для которой просматривается список документов в фильтрах. */
        val ownerFaceUuid: UUID,
        /** Идентификатор типа реестра. */
        val type: RegistryType,
        /** Группа в которой находится фильтр. */
        val group: FilterGroup? = null,
        /** Текущий список фильтров. */
        val currentFilters: List<FilterGroup> = emptyList(),
        /** Идентификатор папки. */
        val currentFolderUuid: UUID? = null
    ) : EntityListRepository.ListUpdatesArgs()

    /** Поучить список обновленных данных. */
    fun listUpdate(args: ListUpdatesArgs): Single<FiltersListResult>

    /**
     * Stub implementation that ignores its arguments and always reports an empty filter list.
     */
    object Stub : FiltersRepository {

        private fun createEmptyResult(): FiltersListResult {
            // haveMore is false, so callers paging through filters stop after this empty page;
            // metadata is null, not an empty map.
            return FiltersListResult(emptyList(), false, metadata = null)
        }

        override fun listUpdate(args: ListUpdatesArgs): Single<FiltersListResult> {
            return Single.just(createEmptyResult())
        }

        /**
         * Emits one successful empty result and completes, never an error, whatever the args
         * subtype.
         */
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FiltersListResult>> {
            return Observable.just(Result.success(createEmptyResult()))
        }
    }

}
