package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/** Оценка качества звука и видео */
@Keep
enum class WebinarQualityAssessment {
    /** ничего не отмечено **/
    NONE,

    /** отлично видно и слышно */
    GOOD,

    /** не видно, но слышно */
    CANT_SEE,

    /** не слышно, но видно */
    CANT_HEAR,

    /** не получается услышать и увидеть */
    BAD
}
