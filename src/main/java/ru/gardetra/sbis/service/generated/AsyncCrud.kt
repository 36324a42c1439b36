package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException

/**
 * Asynchronous CRUD service methods.
 *
 * @param MODEL model (view model) type
 * @param PROPS model immutable properties (info model) type
 */
@Keep
interface AsyncCrud<MODEL, PROPS> {
    /**
     * Create model
     *
     * @param props model immutable properties
     *
     * @return created model
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    suspend fun create(props: PROPS): MODEL

    /**
     * Read model
     *
     * @param id model id
     *
     * @return model by id
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    suspend fun read(id: UUID): MODEL

    /**
     * Update model
     *
     * @param model model to update
     *
     * @return updated model
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    suspend fun update(model: MODEL): MODEL

    /**
     * Delete model
     *
     * @param id model id
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    suspend fun delete(id: UUID): Boolean
}
