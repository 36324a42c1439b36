/*
 * Holds at most one readable call-settings row view-model out of seven, selected by an integer tag
 * in storedType. Each typed property's setter writes its tag, and its getter throws unless that
 * tag is current. Callers should test with an is-method or isOfType before reading a typed
 * property, or read value, which picks the matching field without throwing. setValue clears every
 * field before storing, so no earlier alternative lingers.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
class CallSettingsItemVariant {

    /**
     * The tags run from 0 to 6 in the same order as the CallSettingsItemType entries. storedType
     * holds one of them, or null.
     */
    companion object {

        const val callSettingsGroupSelectionViewModel = 0
        const val callSettingsTimeViewModel = 1
        const val callSettingsTimeStubViewModel = 2
        const val callSettingsRingtoneViewModel = 3
        const val callSettingsBackdropViewModel = 4
        const val callSettingsSystemCallHistoryViewModel = 5
        const val callSettingsSeparatorViewModel = 6
    }

    /**
     * Null means empty. In that state type and value are null, and every is-check returns false.
     * Each field setter overwrites this tag with its own.
     */
    var storedType: Int? = null
    /**
     * A read-only view of storedType, which equals and hashCode compare.
     */
    val type: Int?
        get() = storedType

    val value: Any?
        get() {
            // Only the getter whose tag matches storedType is called, so this never reaches the
            // mismatch exception. A null or unknown tag yields null, and so does a matching field
            // that holds null.
            return when (storedType) {
                callSettingsGroupSelectionViewModel -> fieldCallSettingsGroupSelectionViewModel
                callSettingsTimeViewModel -> fieldCallSettingsTimeViewModel
                callSettingsTimeStubViewModel -> fieldCallSettingsTimeStubViewModel
                callSettingsRingtoneViewModel -> fieldCallSettingsRingtoneViewModel
                callSettingsBackdropViewModel -> fieldCallSettingsBackdropViewModel
                callSettingsSystemCallHistoryViewModel -> fieldCallSettingsSystemCallHistoryViewModel
                callSettingsSeparatorViewModel -> fieldCallSettingsSeparatorViewModel
                else -> null
            }
        }

    /**
     * Leaves the variant empty. setValue depends on this so that stale values in other fields are
     * dropped.
     */
    fun clear() {
        fieldCallSettingsGroupSelectionViewModel = null
        fieldCallSettingsTimeViewModel = null
        fieldCallSettingsTimeStubViewModel = null
        fieldCallSettingsRingtoneViewModel = null
        fieldCallSettingsBackdropViewModel = null
        fieldCallSettingsSystemCallHistoryViewModel = null
        fieldCallSettingsSeparatorViewModel = null
        // Setters above change the stored type, so it is reset last
        storedType = null
    }

    /**
     * Reading throws unless storedType is this alternative's tag. Writing, even null, sets the tag
     * but leaves the other fields untouched.
     */
    var fieldCallSettingsGroupSelectionViewModel: CallSettingsGroupSelectionViewModel? = null
        get() {
            // The empty state also counts as a mismatch, so reading any typed property right after
            // clear() throws.
            if (storedType != callSettingsGroupSelectionViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            // Setting null still marks the variant as this kind: type becomes 0 while value stays
            // null.
            storedType = callSettingsGroupSelectionViewModel
            field = value
        }

    /**
     * Same guard and tagging as the group-selection property, with tag 1. The properties below
     * follow the same pattern with tags 2 to 6.
     */
    var fieldCallSettingsTimeViewModel: CallSettingsTimeViewModel? = null
        get() {
            if (storedType != callSettingsTimeViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = callSettingsTimeViewModel
            field = value
        }

    var fieldCallSettingsTimeStubViewModel: CallSettingsTimeStubViewModel? = null
        get() {
            if (storedType != callSettingsTimeStubViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = callSettingsTimeStubViewModel
            field = value
        }

    var fieldCallSettingsRingtoneViewModel: CallSettingsRingtoneViewModel? = null
        get() {
            if (storedType != callSettingsRingtoneViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = callSettingsRingtoneViewModel
            field = value
        }

    var fieldCallSettingsBackdropViewModel: CallSettingsBackdropViewModel? = null
        get() {
            if (storedType != callSettingsBackdropViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = callSettingsBackdropViewModel
            field = value
        }

    var fieldCallSettingsSystemCallHistoryViewModel: CallSettingsSystemCallHistoryViewModel? = null
        get() {
            if (storedType != callSettingsSystemCallHistoryViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = callSettingsSystemCallHistoryViewModel
            field = value
        }

    var fieldCallSettingsSeparatorViewModel: CallSettingsSeparatorViewModel? = null
        get() {
            if (storedType != callSettingsSeparatorViewModel) {
                throw Exception("Variant type mismatch")
            }
            return field
        }
        set(value) {
            storedType = callSettingsSeparatorViewModel
            field = value
        }

    /**
     * Each is-method compares storedType with one tag and never throws, so it is the check to make
     * before reading a typed property.
     */
    fun isCallSettingsGroupSelectionViewModel(): Boolean {
        return isOfType(callSettingsGroupSelectionViewModel)
    }

    fun isCallSettingsTimeViewModel(): Boolean {
        return isOfType(callSettingsTimeViewModel)
    }

    fun isCallSettingsTimeStubViewModel(): Boolean {
        return isOfType(callSettingsTimeStubViewModel)
    }

    fun isCallSettingsRingtoneViewModel(): Boolean {
        return isOfType(callSettingsRingtoneViewModel)
    }

    fun isCallSettingsBackdropViewModel(): Boolean {
        return isOfType(callSettingsBackdropViewModel)
    }

    fun isCallSettingsSystemCallHistoryViewModel(): Boolean {
        return isOfType(callSettingsSystemCallHistoryViewModel)
    }

    fun isCallSettingsSeparatorViewModel(): Boolean {
        return isOfType(callSettingsSeparatorViewModel)
    }

    /**
     * True only when storedType equals the given tag. While the variant is empty it returns false
     * for every tag.
     */
    fun isOfType(type: Int): Boolean {
        return storedType == type
    }

    /**
     * Each overload clears first and then assigns one property, which also sets the tag. For
     * example, after setValue(time) and then setValue(ringtone), the time field is null and type
     * is 3.
     */
    fun setValue(value: CallSettingsGroupSelectionViewModel) {
        clear()
        fieldCallSettingsGroupSelectionViewModel = value
    }

    fun setValue(value: CallSettingsTimeViewModel) {
        clear()
        fieldCallSettingsTimeViewModel = value
    }

    fun setValue(value: CallSettingsTimeStubViewModel) {
        clear()
        fieldCallSettingsTimeStubViewModel = value
    }

    fun setValue(value: CallSettingsRingtoneViewModel) {
        clear()
        fieldCallSettingsRingtoneViewModel = value
    }

    fun setValue(value: CallSettingsBackdropViewModel) {
        clear()
        fieldCallSettingsBackdropViewModel = value
    }

    fun setValue(value: CallSettingsSystemCallHistoryViewModel) {
        clear()
        fieldCallSettingsSystemCallHistoryViewModel = value
    }

    fun setValue(value: CallSettingsSeparatorViewModel) {
        clear()
        fieldCallSettingsSeparatorViewModel = value
    }

    override fun equals(other: Any?): Boolean {
        // Variants are equal when their tags match and their selected values are equal by the
        // values' own equals. Two empty variants are equal, and a variant never equals a bare
        // view-model.
        return if (other !is CallSettingsItemVariant) false else type == other.type && value == other.value
    }

    override fun hashCode(): Int {
        // Example: tag 4 with a null value gives 31 * 4 + 0 = 124, and an empty variant hashes to
        // 0. Equal variants share tag and value, so their hashes agree.
        return 31 * (type?.hashCode() ?: 0) + (value?.hashCode() ?: 0)
    }
}
