/*
 * Holds a group identifier with its list of URL strings, and bases equality, hashing and text form
 * on both fields.
 */
package ru.gardetra.sbis.recipients.generated

import java.util.UUID

class PersonGroup (
        /**
         * Идентификатор
         */
        var id: UUID,

        /**
         * Список урлов
         */
        var urls: ArrayList<String>
) {

    /** {@inheritDoc}  */
    override fun equals(other: Any?): Boolean {
        // Groups are equal only when ids match and the URL lists hold equal strings in the same
        // order.
        return other is PersonGroup
                && this.id == other.id
                && this.urls == other.urls
    }

    /** {@inheritDoc}  */
    override fun hashCode(): Int {
        var __h = 17
        __h = (__h * 31 + this.id.hashCode())
        __h = (__h * 31 + this.urls.hashCode())
        return __h
    }

    /** {@inheritDoc}  */
    override fun toString(): String {
        var ret = "PersonGroup{"
        ret += "id=" + this.id
        ret += ",urls=" + this.urls
        ret += "}"
        return ret
    }

    /**
     * Создает пустой экземпляр c не валидным UUID
     */
    constructor() : this(UUID(0, 0), arrayListOf())
}
