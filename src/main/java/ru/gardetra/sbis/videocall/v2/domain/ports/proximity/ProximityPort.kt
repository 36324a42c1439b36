package ru.gardetra.sbis.videocall.v2.domain.ports.proximity

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator

/**
 * Порт управления поведением экрана во время звонка по данным о датчике приближения.
 */
interface ProximityPort {

    /**
     * Подключить порт к актуальному UI-состоянию ориентации экрана.
     */
    fun attach(uiOrientation: StateFlow<CallOrientationCoordinator.UiOrientation>)

    /**
     * Отключить порт от источника данных об ориентации экрана.
     */
    fun detach()

    /**
     * Сбросить порт в начальное состояние и очистить служебные ресурсы.
     */
    fun reset()
}
