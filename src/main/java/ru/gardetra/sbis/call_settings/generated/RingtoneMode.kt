/*
 * Ringtone setting with exactly three choices: SABY, SYSTEM and OFF.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

@Keep
enum class RingtoneMode {
    SABY,
    SYSTEM,
    OFF;
}
