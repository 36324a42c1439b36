package ru.gardetra.sbis.videocall.data.model.media.camera.events

import org.webrtc.PeerConnectionFactory
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.data.network.report.CallReport

/**
 * События, возникающие в результате действий пользователя.
 */
sealed interface NativeCameraEvent {

    /**
     * События, которые можно получить с UI.
     */
    sealed interface Event : NativeCameraEvent {

        /**
         * Выбрать другую камеру.
         */
        data object Switch : Event

        /**
         * Старт создания камеры.
         */
        data class Start(
            val factory: PeerConnectionFactory,
            val selectedBackground: VirtualBackground?,
            val width: Int,
            val height: Int,
            val fps: Int
        ) : Event

        /**
         * Остановка использования камеры.
         */
        data object Stop : Event

        /**
         * Поставить видеопоток на паузу.
         */
        data object Pause : Event

        /**
         * Возобновить видеопоток.
         */
        data object Resume : Event

        /**
         * Перезапустить камеру.
         */
        data object Restart : Event

        /**
         * Изменить формат вывода.
         */
        data class AdaptOutputFormat(
            /**
             * Ширина.
             */
            val width: Int,

            /**
             * Высота.
             */
            val height: Int,

            /**
             * Fps.
             */
            val fps: Int
        ) : Event

        /**
         * Сообщить ориентацию смартфона.
         */
        data class ChangeVideoOrientation(val orientation: Int) : Event

        /**
         * Установить репорт по статистике видеокамеры.
         */
        data class SetReport(val report: CallReport?) : Event

        /**
         * Установить виртуальный задний фон для трансляции видеокамеры.
         */
        data class SetVirtualBackground(
            val background: VirtualBackground
        ) : Event

        /**
         * Освободить камеру.
         */
        data object Release : Event
    }
}
