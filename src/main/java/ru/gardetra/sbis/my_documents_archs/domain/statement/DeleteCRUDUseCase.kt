package ru.gardetra.sbis.my_documents_archs.domain.statement

import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Интерфейс-описание удаления сущностей
 * @property P параметр вызова
 */
interface DeleteCRUDUseCase<in P> {
    /**
     * Yields only success or failure, because Result carries Unit.
     */
    suspend fun delete(params: P): Result<Unit>
}
