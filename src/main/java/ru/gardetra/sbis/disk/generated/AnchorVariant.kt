/*
 * Holds one value out of three anchor kinds (search, stub or attach), tagged by an integer in
 * storedType. Each typed property's setter writes the tag, and its getter throws unless the tag
 * matches, so only the property last set can be read. value and equals read through those getters
 * according to the tag. setValue clears all slots before filling one.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.attachments.generated.AttachAnchor

@Keep
class AnchorVariant {
    /**
     * Reading this on an empty variant also throws, since a null tag never equals searchAnchor.
     * Setting it to null still tags the variant as a search anchor.
     */
    var fieldSearchAnchor: SearchAnchor? = null
        get() {
            if (storedType != searchAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = searchAnchor
            field = value
        }

    var fieldStubAnchor: StubAnchor? = null
        get() {
            if (storedType != stubAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = stubAnchor
            field = value
        }

    var fieldAttachAnchor: AttachAnchor? = null
        get() {
            if (storedType != attachAnchor) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = attachAnchor
            field = value
        }

    /**
     * Public and writable, so setting it directly changes which typed getter succeeds without
     * touching the stored fields.
     */
    var storedType: Int? = null

    val type: Int?
        get() = storedType

    /**
     * Returns null when no tag is set or the tag matches no kind.
     */
    val value: Any?
        get() {
            when (storedType) {
                attachAnchor -> return fieldAttachAnchor
                searchAnchor -> return fieldSearchAnchor
                stubAnchor -> return fieldStubAnchor
            }
            return null
        }

    override fun equals(other: Any?): Boolean {
        return other is AnchorVariant && type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Example: a stub anchor v gives 31 * 1 + v.hashCode(), and an empty variant gives 0. This
        // matches equals, which treats two empty variants as equal.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }

    fun clear() {
        fieldSearchAnchor = null
        fieldStubAnchor = null
        fieldAttachAnchor = null
        // The field setters overwrite the stored type, so it is reset last
        storedType = null
    }

    fun isOfType(type: Int): Boolean {
        return storedType != null && storedType == type
    }

    val isSearchAnchor: Boolean
        get() = isOfType(searchAnchor)
    val isStubAnchor: Boolean
        get() = isOfType(stubAnchor)
    val isAttachAnchor: Boolean
        get() = isOfType(attachAnchor)

    /**
     * clear runs first so the slots of other kinds are emptied; the field setter then sets the
     * tag.
     */
    fun setValue(value: SearchAnchor) {
        clear()
        fieldSearchAnchor = value
    }

    fun setValue(value: StubAnchor) {
        clear()
        fieldStubAnchor = value
    }

    fun setValue(value: AttachAnchor) {
        clear()
        fieldAttachAnchor = value
    }

    companion object {
        const val searchAnchor: Int = 0
        const val stubAnchor: Int = 1
        const val attachAnchor: Int = 2
    }
}
