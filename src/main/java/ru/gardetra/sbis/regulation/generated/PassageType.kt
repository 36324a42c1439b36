/*
 * Five transition kinds, kept by @Keep so their names stay unchanged.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Тип перехода.
 */
@Keep
enum class PassageType {
    NORMAL_PASS,
    NEXT_PASS,
    PREV_PASS,
    RESULT_PASS,
    SKIP_PASS
}
