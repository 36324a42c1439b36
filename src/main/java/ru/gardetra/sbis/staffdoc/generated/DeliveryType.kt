/*
 * Four delivery options, which @Keep keeps from being removed or renamed by shrinking.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
enum class DeliveryType {
    MYSELF,
    SEND_BY_MAIL,
    SEND_BY_EMAIL,
    ATTACH;
}
