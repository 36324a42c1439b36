package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Enumeration of filter types for contacts list
 */
@Keep
enum class FilterContactsType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes ordinal() values.
     */
    MY_CONTACTS,
    ALL_CONTACTS
}
