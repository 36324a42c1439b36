/*
 * Holds at most one of two payloads, a PersonPhotoData or a ChannelIconData, and uses storedType
 * to tag which one is current with the companion constants 0 or 1. The setValue overloads and
 * clear all go through the property setters, and those setters stamp the tag. The getters reject
 * reads of the other kind. getValue, equals and hashCode all branch on the tag, so two unions are
 * equal only when both the tag and the payload match.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * A union allowing to take one of two admitted value types
 */
@Keep
class ConversationIconData {

    /**
     * Null means nothing is stored, which is the state after construction and after clear.
     */
    var storedType: Int? = null

    var fieldPersonPhotoData: PersonPhotoData? = null
        get() {
            // The getter also throws when the union is empty, so callers should test
            // isPersonPhotoData before reading.
            if (storedType == null || storedType != personPhotoData) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Assigning even null marks this variant as current, so the tag can be set while the
            // payload is null.
            storedType = personPhotoData
            field = value
        }
    var fieldChannelIconData: ChannelIconData? = null
        get() {
            if (storedType == null || storedType != channelIconData) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = channelIconData
            field = value
        }

    fun getType(): Int? {
        return storedType
    }

    /**
     * Branching on the tag means the matching getter cannot throw here, and an empty union yields
     * null.
     */
    fun getValue(): Any? {
        when (storedType) {
            personPhotoData -> {
                return fieldPersonPhotoData
            }
            channelIconData -> {
                return fieldChannelIconData
            }
            else -> {
                return null
            }
        }
    }

    fun setValue(value: PersonPhotoData) {
        // Clearing first guarantees the other field is null, so only one payload is held at any
        // time.
        clear()
        fieldPersonPhotoData = value
    }

    fun setValue(value: ChannelIconData) {
        clear()
        fieldChannelIconData = value
    }

    fun clear() {
        fieldPersonPhotoData = null
        fieldChannelIconData = null
        // The field setters change the type, so it is reset last
        storedType = null
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    fun isPersonPhotoData(): Boolean {
        return isOfType(personPhotoData);
    }

    fun isChannelIconData(): Boolean {
        return isOfType(channelIconData);
    }

    override fun equals(other: Any?): Boolean {
        if (other is ConversationIconData) {
            val data = other as ConversationIconData
            if (getType() == data.getType() && getValue() == data.getValue()) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, tag 1 with a payload that hashes to 5 gives 31 * 1 + 5 = 36, and an empty
        // union gives 0.
        return 31 * (getType() ?: 0) + (getValue()?.hashCode() ?: 0)
    }

    companion object {
        const val personPhotoData = 0;
        const val channelIconData = 1;
    }
}
