package ru.gardetra.sbis.widget_player.widget.button.api

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleEventObserver

/**
 * Обработчик событий [ButtonWidgetBehavior].
 *
 * @see LifecycleEventObserver
 */
interface ButtonWidgetEventHandler : LifecycleEventObserver {

    /**
     * Событие нажатия на кнопку.
     *
     * @param buttonId идентификатор кнопки.
     */
    fun onClick(@IdRes buttonId: Int)
}
