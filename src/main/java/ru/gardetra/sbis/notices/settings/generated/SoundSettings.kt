package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Настройки звука сообщений центра уведомлений. No caller reads a field of it.
 */
@Keep
class SoundSettings
