package ru.gardetra.sbis.videocall.ui.pip

import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant

/**
 * Наблюдатель за активностью пользователя для PIP-режима звонка.
 */
internal interface CallPipUserLeaveObserver {

    /**
     * Регистрирует [listener] активности пользователя.
     *
     * @param listener Слушатель активности пользователя.
     */
    fun addListener(listener: ActivityAssistant.UserActivityListener)

    /**
     * Снимает регистрацию [listener], ранее добавленного через [addListener].
     *
     * @param listener Колбэк, регистрация которого инициирована ранее.
     */
    fun removeListener(listener: ActivityAssistant.UserActivityListener)

}
