package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Translation lifecycle state; no constant stands for an unknown or missing state.
 */
@Keep
enum class WebinarTranslationState {
    /** ожидание */
    WAITING,

    /** в работе */
    STARTED,

    /** пауза */
    PAUSED,

    /** завершена */
    FINISHED
}
