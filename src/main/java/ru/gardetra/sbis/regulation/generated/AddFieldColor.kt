/*
 * Five color names for an additional field. AddFieldItem defaults to LABEL.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Цвет дополнительного поля.
 */
@Keep
enum class AddFieldColor {
    LABEL,
    PRIMARY,
    SUCCESS,
    SECONDARY,
    INFO
}
