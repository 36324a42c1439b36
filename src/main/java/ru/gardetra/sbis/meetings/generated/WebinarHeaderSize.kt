/*
 * Sizes for a webinar header; WebinarHeader defaults to SMALL.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from renaming these constants.
 */
@Keep
enum class WebinarHeaderSize {
    SMALL,

    BIG
}
