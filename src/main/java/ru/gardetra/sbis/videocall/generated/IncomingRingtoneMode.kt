package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Режим воспроизведения вызова: рингтон/системные уведомления/выключено
 */
@Keep
enum class IncomingRingtoneMode {
    /**
     * Воспроизводить кастомный рингтон пока идет обработка эвента
     */
    SABY,

    /**
     * Показывать системную нотификацию o входящем с рингтоном (настройка телефона)
     */
    SYSTEM,

    /**
     * Режим не воспроизведения
     */
    OFF,
}
