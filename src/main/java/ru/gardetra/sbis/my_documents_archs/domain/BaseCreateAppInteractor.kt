/*
 * Abstract contract for loading an entity's data into a FabView, plus a release method.
 */
package ru.gardetra.sbis.my_documents_archs.domain

/**
 * Базовый интерактор загрузки данных
 */
abstract class BaseCreateAppInteractor<ENTITY : BaseEntity> {
    abstract fun loadData(view: FabView<ENTITY>, entity: ENTITY, minRequestedCount: Int = 0)

    abstract fun release()
}
