package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.base.ui.item

import ru.gardetra.sbis.crypto_common.models.Option

/**
 * Опция фичи
 * @param T - тип сущности, которая отображается в строке списка
 * @property entity - сущность, которую хотим просмотреть
 */
interface EntityListOption<T> : Option {

    /**
     * Every option carries the entity it acts on, so handlers need not downcast to read it.
     */
    val entity: T

    /**
     * Просмотреть детали
     */
    data class ShowDetails<T>(override val entity: T) : EntityListOption<T>
}
