/*
 * Pairs an element identifier with its NoticesSettingsVariant view data, and the empty constructor
 * fills in a zero UUID and a default variant. Equality, hashing and text output all use both
 * fields.
 */
package ru.gardetra.sbis.notices.settings.generated

import java.util.UUID

class ViewModel(
        /**
         * Идентификатор элемента
         */
        var id: UUID,
        /**
         * Модель представления
         */
        var data: NoticesSettingsVariant
) {
    /**
     * Создание пустого экземпляра
     * for java
     */
    @JvmOverloads
    constructor() : this(
            id = UUID(0L, 0L),
            data = NoticesSettingsVariant()
    )

    /**
     * Two items match only when their ids are equal and their variants also compare equal by the
     * variant's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ViewModel) {
            return id == other.id
                    && data == other.data
        }
        return false
    }

    override fun toString(): String {
        var out = "ViewModel{"
        out += "id=$id"
        out += ",data=$data"
        out += "}"
        return out
    }

    /**
     * Folds id and then data into the hash, multiplying by 31 at each step, so equal items get
     * equal hashes.
     */
    override fun hashCode(): Int {
        var __h = 17
        __h = 31 * __h + id.hashCode()
        __h = 31 * __h + data.hashCode()
        return __h
    }
}
