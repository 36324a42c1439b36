package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Инициализация аудио компонентов
 */
@Keep
data class InitAudioCommand(val dummy: Unit? = null)
