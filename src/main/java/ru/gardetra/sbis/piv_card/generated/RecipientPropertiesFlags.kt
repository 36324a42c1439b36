/*
 * Recipient property flags, each carrying a fixed Long value and combined in
 * RecipientBase.properties through EnumFlags.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class RecipientPropertiesFlags : EnumWithValue {
    /**
     * Может ли данный получатель редактировать
     */
    CAN_EDIT {
        override val value: Long = 1
    };
}
