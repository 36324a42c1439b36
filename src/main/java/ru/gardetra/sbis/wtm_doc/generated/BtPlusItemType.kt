/*
 * Lists the three kinds a BtPlusItem entry can be.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

@Keep
enum class BtPlusItemType {
    PARTICIPANT,
    DESTINATION,
    EXPENSE
}
