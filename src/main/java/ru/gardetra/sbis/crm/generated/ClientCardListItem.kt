/*
 * Holds one row of a client card list: its UUID, a ClientCardListModel variant as the payload and
 * a VisualStyle, compared by value over all three fields.
 */
package ru.gardetra.sbis.crm.generated

import java.util.UUID

class ClientCardListItem {
    /**
     * Unique Id
     */
    var id: UUID

    /**
     * List item data model
     */
    var value: ClientCardListModel

    /**
     * Item visual style
     */
    var style: VisualStyle

    constructor(id: UUID, value: ClientCardListModel, style: VisualStyle) {
        this.id = id
        this.value = value
        this.style = style
    }

    override fun equals(other: Any?): Boolean {
        return other is ClientCardListItem && this.id == other.id && this.value == other.value && this.style == other.style
    }

    /**
     * Hashes the same three fields that equals compares, so equal items give equal hashes.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + style.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClientCardListItem" +
                "{id=" + id +
                "," + "value=" + value +
                "," + "style=" + style +
                "}"
    }

    /**
     * The id-only constructor gives a model with no stored variant type and the WITHOUT_STYLE
     * style.
     */
    constructor(id: UUID) : this(id, ClientCardListModel(), VisualStyle.WITHOUT_STYLE)
}
