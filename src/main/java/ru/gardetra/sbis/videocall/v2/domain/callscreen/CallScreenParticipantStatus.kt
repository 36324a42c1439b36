package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Статус участника, отображаемый на экране звонка.
 *
 * - [MICROPHONE_OFF] — микрофон участника выключен
 * - [MICROPHONE_VOLUME] — индикатор уровня громкости микрофона
 * - [CONNECTING_INDICATOR] — индикатор подключения
 */
enum class CallScreenParticipantStatus {
    /**
     * Adding a value breaks every exhaustive when over this enum until it handles the new status.
     */
    MICROPHONE_OFF,
    MICROPHONE_VOLUME,
    CONNECTING_INDICATOR
}
