/*
 * Two rating event kinds; @Keep preserves them through code shrinking.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Тип события рейтинга.
 */
@Keep
enum class EventType {
    EVENT,
    LEADERS
}
