package ru.gardetra.sbis.video_monitoring_decl.model

/**
 * Статус камеры видеонаблюдения
 */
enum class CameraStatus {
    /**
     * Камера включена и подключена к облаку
     */
    ONLINE,

    /**
     * Камера неактивна
     */
    INACTIVE,

    /**
     * Срок действия лицензии закончился
     */
    LICENSE_EXPIRED,

    /**
     * Неизвестное состояние камеры или она не работает
     */
    NOT_WORKING;

    /**
     * fromValue matches the raw value against declaration order, so reordering or inserting
     * entries changes the mapping: 2 gives LICENSE_EXPIRED, 7 or -1 give NOT_WORKING.
     */
    companion object {

        /**
         * Принимает на вход значение статуса и проверяет, существует ли такой
         *
         * @param value принимаемый статус
         *
         * @return [CameraStatus] объект, на который пришлось значение или NOT_WORKING, если такого не нашлось
         */
        fun fromValue(value: Int): CameraStatus =
            entries.find { it.ordinal == value } ?: NOT_WORKING
    }
}
