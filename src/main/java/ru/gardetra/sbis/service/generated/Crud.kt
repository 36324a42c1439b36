package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.CXX.SbisException

/**
 * CRUD service methods.
 *
 * @param MODEL model (view model) type
 * @param PROPS model immutable properties (info model) type
 */
@Keep
interface Crud<MODEL, PROPS> {
    /**
     * Create model
     *
     * @param p model immutable properties
     *
     * @return created model
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    fun create(p: PROPS): MODEL

    /**
     * Read model
     *
     * @param id model id
     *
     * @return model by id, null if there is none
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    fun read(id: UUID): MODEL?

    /**
     * Update model
     *
     * @param m model to update
     *
     * @return updated model
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    fun update(m: MODEL): MODEL

    /**
     * Delete model
     *
     * @param id model id
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    fun delete(id: UUID): Boolean
}
