package ru.gardetra.sbis.videocall.toggles

/** Управление состоянием для фиче-тоглов проекта Видеозвонков. */
interface VideoCallTogglesState {

    /** Проверяет, включена ли фича поддержки рингтонов входящих звонков. */
    fun isIncomingRingtonesEnabled(): Boolean

    /** Проверяет, вклюена ли фича поддержки переноса видеозвонков на контроллер. */
    fun isVideoCallToControllerEnabled(): Boolean

    /** Проверяет, включена ли фича создания задач в звонках. */
    fun isCreatingEntityInVideoCallEnabled(): Boolean

    /** Проверяет, включен ли перевод звонка. */
    fun isCallTransferEnabled(): Boolean
}
