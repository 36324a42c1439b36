package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Пол участника звонка.
 */
enum class CallScreenParticipantGender {
    /**
     * There are only two values, so every exhaustive when must handle both.
     */
    MALE,
    FEMALE
}
