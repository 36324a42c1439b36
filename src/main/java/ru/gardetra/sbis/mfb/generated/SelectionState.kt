package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep

/**
 * Состояние выбора файла.
 */
@Keep
enum class SelectionState {
    SELECTED
}
