package ru.gardetra.sbis.my_documents_archs.domain.statement

import ru.gardetra.sbis.my_documents_archs.utils.Result

/**
 * Интерфейс-описание чтения сущностей
 * @property P параметр вызова
 * @property R тип результата
 */
interface ReadCRUDUseCase<in P, out R> {
    /**
     * in P and out R let wider inputs and narrower results substitute.
     */
    suspend fun read(params: P): Result<R>
}
