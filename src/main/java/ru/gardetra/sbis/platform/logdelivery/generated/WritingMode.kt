package ru.gardetra.sbis.platform.logdelivery.generated

import androidx.annotation.Keep

/**
 * Режим сброса логов на диск.
 */
@Keep
public enum class WritingMode {
    IMMEDIATE
}
