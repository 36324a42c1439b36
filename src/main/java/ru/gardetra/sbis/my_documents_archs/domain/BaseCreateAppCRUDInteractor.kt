/*
 * Abstract contract for create, update and delete actions on an entity, each reporting to a View,
 * plus a release method.
 */
package ru.gardetra.sbis.my_documents_archs.domain

abstract class BaseCreateAppCRUDInteractor<ENTITY : BaseEntity> {
    abstract fun create(view: View<ENTITY>, entity: ENTITY)

    abstract fun update(view: View<ENTITY>, entity: ENTITY)

    abstract fun delete(view: View<ENTITY>, entity: ENTITY)

    abstract fun setUserErrorCallback(view: View<ENTITY>, entity: ENTITY)

    abstract fun release()
}
