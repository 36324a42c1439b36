/*
 * Two channel kinds; @Keep shields them from code shrinking.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип канала */
@Keep
enum class ChannelType {
    OPEN,
    PRIVATE
}
