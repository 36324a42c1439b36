package ru.gardetra.sbis.videomonitoring.control.listeners

/**
 * Слушатель, удерживающий элементы управления плеера видимыми, пока пользователь работает с таймлайном.
 */
interface PlayerTimelineDismissalListener {

    /**
     * Удерживать элементы управления видимыми.
     *
     * @param infiniteVisibilityHold удерживать без таймаута скрытия.
     */
    fun keepVisible(infiniteVisibilityHold: Boolean)
}
