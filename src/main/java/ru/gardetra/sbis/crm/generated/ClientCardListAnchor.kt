package ru.gardetra.sbis.crm.generated

class ClientCardListAnchor {

    companion object {
        /**
         * These tags equal the storedType each field setter writes: 0 client card, 1
         * representative, 2 contact data.
         */
        const val clientCardAnchor: Int = 0
        const val contactDataAnchor: Int = 2
        const val representativeAnchor: Int = 1
    }

    var storedType: Int? = null
    @Suppress("PropertyName")
    var fieldClientCardAnchor: ClientCardAnchor? = null
        get() {
            // Reading an alternative other than the stored one throws, even when its backing field
            // is null.
            if (storedType != 0) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            // Assigning any alternative, null included, switches the tag, and the other fields
            // keep their old contents.
            storedType = 0
            field = value
        }
    @Suppress("PropertyName")
    var fieldRepresentativeAnchor: RepresentativeAnchor? = null
        get() {
            if (storedType != 1) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }
    @Suppress("PropertyName")
    var fieldContactDataAnchor: ContactDataAnchor? = null
        get() {
            if (storedType != 2) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 2
            field = value
        }

    /**
     * Clear variant embedded value.
     */
    fun clear() {
        fieldClientCardAnchor = null
        fieldRepresentativeAnchor = null
        fieldContactDataAnchor = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        // Two anchors are equal only when both the tag and the value stored under it match. Fields
        // of other alternatives are ignored.
        return other is ClientCardListAnchor && this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        return (type?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
    }

    /**
     * Get stored variant type value.
     */
    val type: Int?
        get() = storedType

    /**
     * Get stored variant value.
     */
    val value: Any?
        get() = when (storedType) {
            0 -> fieldClientCardAnchor
            1 -> fieldRepresentativeAnchor
            2 -> fieldContactDataAnchor
            else -> null
        }

    /**
     * Is variant type equal to stored value.
     */
    val isClientCardAnchor: Boolean
        get() = isOfType(clientCardAnchor)

    /**
     * Is variant type equal to stored value.
     */
    val isContactDataAnchor: Boolean
        get() = isOfType(contactDataAnchor)

    /**
     * Check variant current type match provided one.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    /**
     * Is variant type equal to stored value.
     */
    val isRepresentativeAnchor: Boolean
        get() = isOfType(representativeAnchor)


    /**
     * Clear current value and set storedValue to provided `value`.
     */
    fun setValue(value: ClientCardAnchor) {
        // clear() runs first so the other alternatives are nulled. The setter then writes the tag
        // last, so type matches this value.
        clear()
        fieldClientCardAnchor = value
    }

    /**
     * Clear current value and set storedValue to provided `value`.
     */
    fun setValue(value: ContactDataAnchor) {
        clear()
        fieldContactDataAnchor = value
    }

    /**
     * Clear current value and set storedValue to provided `value`.
     */
    fun setValue(value: RepresentativeAnchor) {
        clear()
        fieldRepresentativeAnchor = value
    }

}
