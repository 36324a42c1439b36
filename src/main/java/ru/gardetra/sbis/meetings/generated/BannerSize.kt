/*
 * Lists the two banner sizes, and Banner uses SMALL by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class BannerSize {
    SMALL,
    BIG
}
