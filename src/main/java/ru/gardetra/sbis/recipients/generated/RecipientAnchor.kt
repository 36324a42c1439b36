package ru.gardetra.sbis.recipients.generated

import java.util.UUID

/**
 * Класс-анкер, якорь в коллекции. Позволяет указанные позиции вернуть не весь список, а нужную часть
 */
class RecipientAnchor (
        var id: UUID
) {

    /** {@inheritDoc}  */
    override fun equals(other: Any?): Boolean {
        // Anchors are equal when their ids match. This class has no no-arg constructor, so an id
        // is always given.
        return if (other is RecipientAnchor) {
            this.id == other.id
        } else {
            false
        }
    }

    /** {@inheritDoc}  */
    override fun hashCode(): Int {
        var __h = 17
        __h = (__h * 31 + this.id.hashCode())
        return __h
    }

    /** {@inheritDoc}  */
    override fun toString(): String {
        var ret = "RecipientAnchor{"
        ret += "id=" + this.id
        ret += "}"
        return ret
    }

}
