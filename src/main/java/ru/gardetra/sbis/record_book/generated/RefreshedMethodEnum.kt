/*
 * Two constants whose ordinals follow declaration order: HAS_ACCESS 0, RECORD_BOOK 1.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep

@Keep
enum class RefreshedMethodEnum {

    HAS_ACCESS,

    RECORD_BOOK
}
