/*
 * Document property flags, each a distinct power of two, so several can combine in one Long mask.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumWithValue

@Keep
enum class DocumentPropertiesFlags(override val value: Long) : EnumWithValue {
    CAN_GIVE_YOURSELF(1),
    CAN_SELECT_OTHER_FUND(2),
    HAS_DOCFLOW(4),
    IS_AUTO(8),
    CAN_ADD_RECIPIENTS(16);

}
