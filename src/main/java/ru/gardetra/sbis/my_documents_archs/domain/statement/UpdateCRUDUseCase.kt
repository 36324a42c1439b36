package ru.gardetra.sbis.my_documents_archs.domain.statement

import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Интерфейс-описание обновления сущностей
 * @property R тип результата
 */
interface UpdateCRUDUseCase<R : Any> {
    /**
     * R is invariant because it is both input and output, and it must be non-null.
     */
    suspend fun update(entity: R): Result<R>
}
