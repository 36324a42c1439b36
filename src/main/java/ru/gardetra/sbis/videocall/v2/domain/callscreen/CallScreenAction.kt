package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Действие на экране звонка.
 */
enum class CallScreenAction {
    /** Добавить участников */
    ADD_PARTICIPANTS,
    /** Микрофон включён */
    MIC_IS_ON,
    /** Микрофон выключен */
    MIC_IS_OFF,
    /** Камера включена */
    CAMERA_IS_ON,
    /** Камера выключена */
    CAMERA_IS_OFF,
    /** Динамик телефона */
    SPEAKER_INTERNAL,
    /** Внешний динамик */
    SPEAKER_EXTERNAL,
    /** Аудиосистема автомобиля */
    CAR_AUDIO,
    /** Bluetooth-гарнитура */
    BLUETOOTH,
    /** Проводная гарнитура */
    HEADPHONES,
    /** Повесить трубку */
    HANG_UP,
    /** Написать сообщение */
    MESSAGE,
    /** Подложка */
    BACKDROP,
    /** Клавиатура */
    KEYBOARD,
    /** Удерживать */
    HOLD,
    /** Снять удержание */
    UNHOLD,
    /** Спрятать видео участников */
    HIDE_VIDEO_PARTICIPANTS,
    /** Показать видео участников */
    SHOW_VIDEO_PARTICIPANTS,
    /** Ещё */
    MORE,
    /** SIP: перевод звонка */
    SIP_TRANSFER,
    /** Принять с видео */
    ACCEPT_VIDEO,
    /** Принять */
    ACCEPT,
    /** Отклонить с сообщением */
    REJECT_MESSAGE,
    /** Отклонить */
    REJECT,
    /** Объединить звонки */
    MERGE_CALL
}
