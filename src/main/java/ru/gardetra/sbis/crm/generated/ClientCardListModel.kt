package ru.gardetra.sbis.crm.generated

class ClientCardListModel {

    companion object {
        /**
         * These tags equal the storedType each field setter writes: 0 client details, 1
         * representative, 2 contact data.
         */
        const val clientDetailsModel: Int = 0
        const val contactDataModel: Int = 2
        const val representativeModel: Int = 1
    }

    var storedType: Int? = null
    @Suppress("PropertyName")
    var fieldClientDetailsModel: ClientDetailsModel? = null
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
    var fieldRepresentativeModel: RepresentativeModel? = null
        get() {
            if (storedType != 1) throw Exception("Variant type mismatch")
            return field
        }
        set(value) {
            storedType = 1
            field = value
        }
    @Suppress("PropertyName")
    var fieldContactDataModel: ContactDataModel? = null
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
        fieldClientDetailsModel = null
        fieldRepresentativeModel = null
        fieldContactDataModel = null
        storedType = null
    }

    override fun equals(other: Any?): Boolean {
        // Two models are equal only when both the tag and the value stored under it match. Fields
        // of other alternatives are ignored.
        return other is ClientCardListModel && this.type == other.type && this.value == other.value
    }

    override fun hashCode(): Int {
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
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
            0 -> fieldClientDetailsModel
            1 -> fieldRepresentativeModel
            2 -> fieldContactDataModel
            else -> null
        }

    /**
     * Is variant type equal to stored value.
     */
    val isClientDetailsModel: Boolean
        get() = isOfType(clientDetailsModel)

    /**
     * Is variant type equal to stored value.
     */
    val isContactDataModel: Boolean
        get() = isOfType(contactDataModel)

    /**
     * Check variant current type match provided one.
     */
    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    /**
     * Is variant type equal to stored value.
     */
    val isRepresentativeModel: Boolean
        get() = isOfType(representativeModel)


    /**
     * Clear current value and set storedValue to provided `value`.
     */
    fun setValue(value: ClientDetailsModel) {
        // clear() runs first so the other alternatives are nulled. The setter then writes the tag
        // last, so type matches this value.
        clear()
        fieldClientDetailsModel = value
    }

    /**
     * Clear current value and set storedValue to provided `value`.
     */
    fun setValue(value: ContactDataModel) {
        clear()
        fieldContactDataModel = value
    }

    /**
     * Clear current value and set storedValue to provided `value`.
     */
    fun setValue(value: RepresentativeModel) {
        clear()
        fieldRepresentativeModel = value
    }

}
