package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

/**
 * Only two states exist, and refreshThrobber reports one per OperationType.
 */
@Keep
/**
 * Состояние прогресса
 * @field HIDDEN прогресс не активен
 * @field VISIBLE прогресс активен
 */
enum class ThrobberState {
    HIDDEN,
    VISIBLE;
}
