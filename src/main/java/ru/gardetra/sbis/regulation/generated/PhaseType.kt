/*
 * Enumerates phase kinds; @Keep stops the constants from being stripped when the code is minified.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип этапа.
 */
@Keep
enum class PhaseType {
    INNER,
    START,
    DEFAULT2,
    DEFAULT3,
    DEFAULT4,
    DEFAULT5,
    DEFAULT6,
    DEFAULT9,
    DEFAULT11,
    TRIGGER_ACTION,
    ACTION,
    ACCESS_SHARING,
    SUPER_PHASE
}
