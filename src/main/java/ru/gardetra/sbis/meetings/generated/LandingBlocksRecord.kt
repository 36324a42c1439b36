package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * A collection of blocks located on the page
 */
@Keep
data class LandingBlocksRecord(
        var contacts: LandingBlock? = null,
        var interviews: LandingBlock? = null,
        var organizers: LandingBlock? = null,
        var participants: LandingBlock? = null,
        var questions: LandingBlock? = null,
        var speakers: LandingBlock? = null,
        var video: LandingVideoBlock? = null,
)
