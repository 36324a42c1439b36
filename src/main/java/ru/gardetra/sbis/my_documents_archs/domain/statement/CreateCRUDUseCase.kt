package ru.gardetra.sbis.my_documents_archs.domain.statement

import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Интерфейс-описание создания сущностей
 * @property P параметр вызова
 * @property R тип результата
 */
interface CreateCRUDUseCase<in P, out R> {
    /**
     * Suspends, so callers need a coroutine; the outcome is wrapped in Result.
     */
    suspend fun create(params: P): Result<R>
}
