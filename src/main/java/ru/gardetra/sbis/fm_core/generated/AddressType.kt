/*
 * Kinds of place an Address entry can be marked as.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

/**
 * Тип адреса
 */
@Keep
enum class AddressType {

    ADDRESS,

    HOME,

    PICK_UP,

    DROP,

}
